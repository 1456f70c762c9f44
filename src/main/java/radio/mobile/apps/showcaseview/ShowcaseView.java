/*
 * Draws a translucent black layer over the activity's window, with a title and a text that
 * ShowcaseTextBlock places relative to a target rectangle. The text block can only be laid out
 * once the view knows its size, so onSizeChanged lays it out and onDraw paints the dim layer and
 * then the text. The view covers the window and handles clicks, so it takes each tap until the
 * first one removes it.
 */
package radio.mobile.apps.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dims the screen and shows a title and a text around a target; a tap removes it.
 */
public class ShowcaseView extends View {

    private final ShowcaseTextBlock textBlock;
    private final Rect target;

    public ShowcaseView(Context context, Rect target, String title, String text) {
        super(context);
        this.target = target;
        textBlock = new ShowcaseTextBlock(getResources(), context);
        // The title is 24sp and the text 16sp, converted to pixels for this screen's density.
        textBlock.setPrimaryPaint(paint(24));
        textBlock.setSecondaryPaint(paint(16));
        textBlock.setPrimaryText(title);
        textBlock.setSecondaryText(text);
        setContentDescription(title + "\n" + text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(ShowcaseView.this);
            }
        });
    }

    private TextPaint paint(int sizeSp) {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        return paint;
    }

    /** Shows it over the whole of the activity's window. */
    public void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        textBlock.layoutAroundTarget(width, height, false, target);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An alpha of 200 out of 255 lets about a fifth of the screen behind show through.
        canvas.drawColor(Color.argb(200, 0, 0, 0));
        textBlock.draw(canvas);
    }
}
