/*
 * Builds a random arithmetic expression and computes its value in the constructor. Operands are
 * whole numbers from minValue to maxValue, operators sit between them, and a token list of both is
 * collapsed one operator kind at a time until a single number is left, which becomes the result.
 * toString rebuilds the expression text from the stored operands and operators.
 */
package radio.mobile.apps.alarm;

import java.util.ArrayList;
import java.util.Random;

public class RandomExpression {

	private ArrayList<Float> operands;
	private ArrayList<Operator> operators;
	private float result = 0;
	private int minValue = 0;
	private int maxValue = 10;

	enum Operator {
		ADD, SUBTRACT, MULTIPLY, DIVIDE;

		public String toString() {
			String result = null;
			switch (this) {
			case ADD:
				result = "+";
				break;
			case SUBTRACT:
				result = "-";
				break;
			case MULTIPLY:
				result = "*";
				break;
			case DIVIDE:
				result = "/";
				break;
			default:
				break;
			}
			return result;
		}
	}

	public RandomExpression() {
		this(3);
	}

	public RandomExpression(int operandCount) {
		Random rand = new Random(System.currentTimeMillis());
		operands = new ArrayList<Float>(operandCount);
		for (int operandIndex = 0; operandIndex < operandCount; operandIndex++) {
			// nextInt(max - min + 1) + min gives an inclusive range, here 0 to 10.
			operands.add(operandIndex, new Float(rand.nextInt(maxValue - minValue + 1) + minValue));
		}
		operators = new ArrayList<Operator>(operandCount - 1);
		for (int i = 0; i < operandCount - 1; i++) {
			// values()[1 or 2] picks only SUBTRACT or MULTIPLY.
			operators.add(i, Operator.values()[rand.nextInt(2) + 1]);
		}
		ArrayList<Comparable<?>> tokens = new ArrayList<Comparable<?>>();
		for (int i = 0; i < operandCount; i++) {
			tokens.add(operands.get(i));
			if (i < operandCount - 1) {
				tokens.add(operators.get(i));
			}
		}
		// Evaluate operators one kind at a time, replacing "left op right" with its value
		while (tokens.contains(Operator.DIVIDE)) {
			int opIndex = tokens.indexOf(Operator.DIVIDE);
			result = ((Float) tokens.get(opIndex - 1)).floatValue() / ((Float) tokens.get(opIndex + 1)).floatValue();
			for (int i = 0; i < 2; i++) {
				// Removing at opIndex - 1 twice drops the left operand and the operator; the right
				// operand then sits at opIndex - 1 and is overwritten by the value.
				tokens.remove(opIndex - 1);
			}
			tokens.set(opIndex - 1, result);
		}
		while (tokens.contains(Operator.MULTIPLY)) {
			int opIndex = tokens.indexOf(Operator.MULTIPLY);
			result = ((Float) tokens.get(opIndex - 1)).floatValue() * ((Float) tokens.get(opIndex + 1)).floatValue();
			for (int i = 0; i < 2; i++) {
				tokens.remove(opIndex - 1);
			}
			tokens.set(opIndex - 1, result);
		}
		while (tokens.contains(Operator.ADD)) {
			int opIndex = tokens.indexOf(Operator.ADD);
			result = ((Float) tokens.get(opIndex - 1)).floatValue() + ((Float) tokens.get(opIndex + 1)).floatValue();
			for (int i = 0; i < 2; i++) {
				tokens.remove(opIndex - 1);
			}
			tokens.set(opIndex - 1, result);
		}
		while (tokens.contains(Operator.SUBTRACT)) {
			int opIndex = tokens.indexOf(Operator.SUBTRACT);
			result = ((Float) tokens.get(opIndex - 1)).floatValue() - ((Float) tokens.get(opIndex + 1)).floatValue();
			for (int i = 0; i < 2; i++) {
				tokens.remove(opIndex - 1);
			}
			tokens.set(opIndex - 1, result);
		}
	}

	/**
	 * With a single operand no pass runs, so the result stays 0.
	 */
	public float getResult() {
		return result;
	}

	/**
	 * Floats print with a decimal point, for example "4.0 - 3.0 * 2.0 " with a trailing space.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < operands.size(); i++) {
			sb.append(operands.get(i));
			sb.append(" ");
			if (i < operators.size()) {
				sb.append(operators.get(i).toString());
				sb.append(" ");
			}
		}
		return sb.toString();
	}
}
