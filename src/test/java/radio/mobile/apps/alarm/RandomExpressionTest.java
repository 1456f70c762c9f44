/*
 * Checks RandomExpression's result against an independent evaluation of its printed form, twenty
 * times, for the default three operands and for five. evaluate expects single-space-separated
 * tokens alternating number and operator.
 */
package radio.mobile.apps.alarm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RandomExpressionTest {

    /** Evaluates the printed expression: multiplication and division first, then left to right. */
    private static double evaluate(String printed) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // reductions below remove elements.
        List<String> tokens = new ArrayList<String>(Arrays.asList(printed.trim().split(" ")));
        for (String pass : new String[] { "*/", "+-" }) {
            // i always points at an operator; after a reduction it stays put, since the next
            // operator slides into slot i. Example: "2 + 3 * 4" becomes [2, +, 12.0] in the first
            // pass and 14.0 in the second.
            for (int i = 1; i < tokens.size();) {
                String operator = tokens.get(i);
                if (pass.contains(operator)) {
                    double left = Double.parseDouble(tokens.get(i - 1));
                    double right = Double.parseDouble(tokens.get(i + 1));
                    double value = operator.equals("*") ? left * right : operator.equals("/") ? left / right
                            : operator.equals("+") ? left + right : left - right;
                    tokens.subList(i - 1, i + 2).clear();
                    tokens.add(i - 1, String.valueOf(value));
                } else {
                    i += 2;
                }
            }
        }
        return Double.parseDouble(tokens.get(0));
    }

    @Test
    public void resultMatchesThePrintedExpression() throws Exception {
        for (int run = 0; run < 20; run++) {
            RandomExpression threeOperands = new RandomExpression();
            RandomExpression fiveOperands = new RandomExpression(5);
            // A delta of 0 demands exact equality; the printed expression serves as the failure
            // message.
            assertEquals(threeOperands.toString(), evaluate(threeOperands.toString()), threeOperands.getResult(), 0);
            assertEquals(fiveOperands.toString(), evaluate(fiveOperands.toString()), fiveOperands.getResult(), 0);
            Thread.sleep(2);
        }
    }
}
