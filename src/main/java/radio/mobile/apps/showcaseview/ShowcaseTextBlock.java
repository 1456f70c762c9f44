/*
 * Lays out and draws a title text and a body text beside a highlighted target rectangle.
 * layoutAroundTarget picks the side of the target with the most room, or a forced side. It writes
 * the text origin and wrap width into offsets and marks the block dirty. The next draw rebuilds
 * both DynamicLayouts at that width, paints the primary text at the origin and the secondary text
 * directly below it. The appearance and paint setters re-wrap the stored text in a new
 * SpannableString carrying the current span, so styling comes either from a TextAppearanceSpan or
 * from the paint itself.
 */
package radio.mobile.apps.showcaseview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.text.style.TextAppearanceSpan;

import radio.mobile.apps.maroc.R;

class ShowcaseTextBlock {

    /** padding around the text (px) */
    private final float textPadding;

    /**
     * Extra vertical shift read from a dimension resource. It is added to the y origin for the top
     * side and, without a hardware layer, for the left and right sides.
     */
    private final float actionBarOffset;
    private final TextPaint primaryPaint;
    private final TextPaint secondaryPaint;
    private final Context context;
    /**
     * Placement written by layoutAroundTarget: index 0 is the x origin, 1 the y origin and 2 the
     * maximum text width, all in pixels.
     */
    private float[] offsets = new float[3];
    /**
     * -1 lets layoutAroundTarget choose the side with the most room; 0 to 3 force left, top, right
     * or bottom.
     */
    private int forcedPosition = -1;
    private SpannableString primaryText;
    private SpannableString secondaryText;
    /**
     * Set by layoutAroundTarget and cleared by draw; draw rebuilds the layouts only while it is
     * set, so a new width takes effect on the next frame.
     */
    private boolean dirty;
    private DynamicLayout primaryLayout;
    private DynamicLayout secondaryLayout;
    private Layout.Alignment secondaryAlignment = Layout.Alignment.ALIGN_NORMAL;
    private Layout.Alignment primaryAlignment = Layout.Alignment.ALIGN_NORMAL;
    private MetricAffectingSpan primarySpan;
    private MetricAffectingSpan secondarySpan;

    public ShowcaseTextBlock(Resources resources, Context context) {
        this.textPadding = resources.getDimension(R.dimen.text_padding);
        this.actionBarOffset = resources.getDimension(R.dimen.action_bar_offset);
        this.context = context;

        primaryPaint = new TextPaint();
        primaryPaint.setAntiAlias(true);

        secondaryPaint = new TextPaint();
        secondaryPaint.setAntiAlias(true);
    }

    public void setPrimaryTextAppearance(int appearance) {
        // Re-wraps the current text so the new appearance span covers all of it.
        primarySpan = new TextAppearanceSpan(context, appearance);
        setPrimaryText(primaryText);
    }

    public void layoutAroundTarget(int width, int height, boolean isUsingHardwareLayer, Rect targetBounds) {

        /* use the largest space */
        int spaceAtLeft = targetBounds.left * height;
        int spaceAtRight = (width - targetBounds.right) * height;
        int spaceAtTop = targetBounds.top * width;
        int spaceAtBottom = (height - targetBounds.bottom) * width;

        int[] spaces = {spaceAtLeft, spaceAtTop, spaceAtRight, spaceAtBottom};
        int largestSpaceIndex = 0;

        // The strict comparison keeps the earlier index on a tie, so left beats any equal side.
        for (int spaceIndex = 1; spaceIndex < spaces.length; spaceIndex++) {
            if (spaces[spaceIndex] > spaces[largestSpaceIndex]) {
                largestSpaceIndex = spaceIndex;
            }
        }

        if (forcedPosition != -1) {
            largestSpaceIndex = forcedPosition;
        }

        // Sets the origin and wrap width for the chosen side; in the example above, case 2 gives x
        // = 300 + padding and width = 780 - 2 * padding.
        switch (largestSpaceIndex) {
            case 0:
                offsets[0] = textPadding;
                offsets[1] = textPadding;
                // Goes negative when the target sits close to the left edge; draw clamps it to 0.
                offsets[2] = (targetBounds.left - textPadding * 2);
                break;
            case 1:
                offsets[0] = textPadding;
                offsets[1] = textPadding + actionBarOffset;
                offsets[2] = (width - textPadding * 2);
                break;
            case 2:
                offsets[0] = targetBounds.right + textPadding;
                offsets[1] = textPadding;
                offsets[2] = (width - targetBounds.right - textPadding * 2);
                break;
            case 3:
                offsets[0] = textPadding;
                offsets[1] = targetBounds.bottom + textPadding;
                offsets[2] = (width - textPadding * 2);
                break;
        }

        // With a hardware layer, left or right text is pushed down by a quarter of the height. Top
        // or bottom text becomes a half-width column starting a quarter of the width in.
        if (isUsingHardwareLayer) {
            switch (largestSpaceIndex) {
                case 0:
                case 2:
                    offsets[1] += (height / 4);
                    break;
                case 1:
                case 3:
                    offsets[2] /= 2;
                    offsets[0] += (width / 4);
                    break;
            }
        } else {
            switch (largestSpaceIndex) {
                case 0:
                case 2:
                    offsets[1] += actionBarOffset;
                    break;
            }
        }

        // Forces the next draw to rebuild both layouts at the new width.
        dirty = true;
    }

    public void draw(Canvas canvas) {

        if (hasText()) {

            float textTop;
            float[] textOffsets = getOffsets();
            // Clamps the negative width from a left-side placement to 0, because a Layout rejects
            // a negative width.
            int maxTextWidth = Math.max(0, (int) offsets[2]);

            if (!TextUtils.isEmpty(primaryText)) {
                canvas.save();

                if (dirty) {
                    primaryLayout = new DynamicLayout(primaryText, primaryPaint, maxTextWidth, primaryAlignment, 1f, 1f, true);
                }
                if (primaryLayout != null) {
                    canvas.translate(textOffsets[0], textOffsets[1]);
                    primaryLayout.draw(canvas);
                    canvas.restore();
                }
            }

            if (!TextUtils.isEmpty(secondaryText)) {
                canvas.save();

                if (dirty) {
                    secondaryLayout = new DynamicLayout(secondaryText, secondaryPaint, maxTextWidth, secondaryAlignment, 1.2f, 1f, true);
                }

                // The secondary text starts just below the primary layout's height, or at the
                // origin when there is no primary layout.
                textTop = primaryLayout != null ? primaryLayout.getHeight() : 0f;

                if (secondaryLayout != null) {
                    canvas.translate(textOffsets[0], textTop + textOffsets[1]);
                    secondaryLayout.draw(canvas);
                    canvas.restore();
                }
            }
        }

        // Cleared even when nothing was drawn, so the layouts are not rebuilt again until the next
        // layoutAroundTarget.
        dirty = false;
    }

    public void setSecondaryAlignment(Layout.Alignment secondaryAlignment) {
        this.secondaryAlignment = secondaryAlignment;
    }

    public void setSecondaryPaint(TextPaint secondaryPaint) {
        // Copies the given paint's settings into the owned paint rather than keeping the caller's
        // object.
        this.secondaryPaint.set(secondaryPaint);
        if (this.secondaryText != null) {
            this.secondaryText.removeSpan(this.secondarySpan);
        }
        // The appearance span is removed and replaced by one that changes nothing, so the copied
        // paint alone styles the text.
        this.secondarySpan = new EmptyMetricSpan();
        setSecondaryText(this.secondaryText);
    }

    public void setSecondaryText(CharSequence secondaryText) {
        // Null is ignored and the earlier text is kept; non-null text is copied into a new
        // SpannableString with the current span over its full length.
        if (secondaryText != null) {
            SpannableString s = new SpannableString(secondaryText);
            s.setSpan(this.secondarySpan, 0, s.length(), 0);
            this.secondaryText = s;
        }
    }

    /**
     * Returns the live array, so a later layout pass changes what callers hold.
     */
    public float[] getOffsets() {
        return offsets;
    }

    public void setSecondaryTextAppearance(int appearance) {
        this.secondarySpan = new TextAppearanceSpan(context, appearance);
        setSecondaryText(this.secondaryText);
    }

    public void setPrimaryAlignment(Layout.Alignment primaryAlignment) {
        this.primaryAlignment = primaryAlignment;
    }

    public void setPrimaryPaint(TextPaint primaryPaint) {
        this.primaryPaint.set(primaryPaint);
        if (this.primaryText != null) {
            this.primaryText.removeSpan(this.primarySpan);
        }
        this.primarySpan = new EmptyMetricSpan();
        setPrimaryText(this.primaryText);
    }

    public void setPrimaryText(CharSequence primaryText) {
        if (primaryText != null) {
            SpannableString s = new SpannableString(primaryText);
            s.setSpan(this.primarySpan, 0, s.length(), 0);
            this.primaryText = s;
        }
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(primaryText) || !TextUtils.isEmpty(secondaryText);
    }

    /**
     * A MetricAffectingSpan whose callbacks leave the paint untouched; it stands in for a
     * TextAppearanceSpan once an explicit paint is set.
     */
    private static class EmptyMetricSpan extends MetricAffectingSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            // Noop
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            // Noop
        }
    }
}
