/*
 * Tests the showcase overlay and its text placement. The overlay must appear on a first start with
 * three labels, leave its parent after a click and not return on the next start. Its text block
 * must go to the largest area the target leaves free. The overlay is found through its content
 * description, whose first line is the options title.
 */
package radio.mobile.apps.showcaseview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.maroc.AppRunner;
import radio.mobile.apps.maroc.MainActivity;
import radio.mobile.apps.maroc.R;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

    private static ShowcaseView showcase(MainActivity main) {
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches a content description that contains the given text, ignoring
        // case, so the whole three-line description is found by its first line.
        main.getWindow().getDecorView().findViewsWithText(found, StringResources.optionsTitle, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Gives null when nothing matches; the first match is assumed to be the ShowcaseView, or
        // the cast throws.
        return found.isEmpty() ? null : (ShowcaseView) found.get(0);
    }

    @Test
    public void showsOnFirstRunOnly() throws Exception {
        AppRunner.startServer();
        ShowcaseView view = showcase(AppRunner.startApp());
        assertEquals(StringResources.optionsTitle + "\n" + StringResources.addAlarmLabel + "\n"
                + StringResources.sleepTimerOptionLabel, view.getContentDescription());
        view.performClick();
        assertNull(view.getParent());

        assertNull(showcase(AppRunner.startApp()));
    }

    @Test
    public void textGoesToTheLargestFreeArea() {
        Context context = RuntimeEnvironment.getApplication();
        ShowcaseTextBlock block = new ShowcaseTextBlock(context.getResources(), context);
        float padding = context.getResources().getDimension(R.dimen.text_padding);
        float actionBar = context.getResources().getDimension(R.dimen.action_bar_offset);

        // In a 1000 by 2000 area, a 100 by 100 target in the top right corner leaves the most room
        // below it, so offsets[1] is the target's bottom, 100, plus padding.
        block.layoutAroundTarget(1000, 2000, false, new Rect(900, 0, 1000, 100));
        assertEquals(100 + padding, block.getOffsets()[1], 0f);
        // With the same target at the bottom, the room is above it, so the text starts below the
        // action bar offset plus padding.
        block.layoutAroundTarget(1000, 2000, false, new Rect(900, 1900, 1000, 2000));
        assertEquals(padding + actionBar, block.getOffsets()[1], 0f);
        // A full-height target from x 700 leaves only the left free, so offsets[2] is 700 less
        // padding on both sides.
        block.layoutAroundTarget(1000, 2000, false, new Rect(700, 0, 1000, 2000));
        assertEquals(700 - 2 * padding, block.getOffsets()[2], 0f);
        // A full-height target ending at x 300 leaves the right free, so offsets[0] is 300 plus
        // padding. A delta of 0f demands exact equality.
        block.layoutAroundTarget(1000, 2000, false, new Rect(0, 0, 300, 2000));
        assertEquals(300 + padding, block.getOffsets()[0], 0f);
    }
}
