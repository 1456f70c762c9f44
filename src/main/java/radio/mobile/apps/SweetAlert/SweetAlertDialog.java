/*
 * Builds a modal alert from a fixed layout and lets callers adjust it through chained setters,
 * each of which returns the dialog. The constructor looks up the title, the content and the two
 * buttons once, and it routes both buttons' clicks to onClick. onClick hands the dialog to the
 * listener set for the button that was pressed. The alert type picks the colour of a round
 * drawable painted behind the alert_icon view.
 */
package radio.mobile.apps.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import radio.mobile.apps.maroc.R;

/**
 * An alert with an icon for its type, a title, a content text and cancel and confirm buttons. A
 * button with no listener dismisses the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * These are the values of alertType. changeAlertType colours every value other than ERROR_TYPE
     * and SUCCESS_TYPE the same as WARNING_TYPE.
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    private int alertType;
    private final TextView titleView;
    private final TextView contentView;
    private final Button cancelButton;
    private final Button confirmButton;
    private SweetAlertClickListener cancelClickListener;
    private SweetAlertClickListener confirmClickListener;

    public interface SweetAlertClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Back presses and taps outside are ignored, so the buttons are the only way to close the
        // dialog.
        setCancelable(false);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.alert_dialog);
        titleView = (TextView) findViewById(R.id.title_text);
        contentView = (TextView) findViewById(R.id.content_text);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setText("OK");
        // Only the confirm button shows until showCancelButton(true) is called.
        showCancelButton(false);
        changeAlertType(alertType);
    }

    public int getAlertType() {
        return alertType;
    }

    /** Error red, success green, warning orange. */
    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(alertType == ERROR_TYPE ? Color.rgb(0xD3, 0x2F, 0x2F)
                : alertType == SUCCESS_TYPE ? Color.rgb(0x38, 0x8E, 0x3C) : Color.rgb(0xF5, 0x7C, 0x00));
        // A new drawable is built on each call, so changing the type after construction recolours
        // the icon in place.
        findViewById(R.id.alert_icon).setBackground(icon);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentView.setText(text);
        // GONE rather than INVISIBLE, so a null or empty text takes no room in the layout.
        contentView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(SweetAlertClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(SweetAlertClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Any view other than the cancel button counts as confirm. A listener that is set replaces
        // the dismissal, so it must call dismiss itself if the dialog should close.
        SweetAlertClickListener listener = view == cancelButton ? cancelClickListener : confirmClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }
}
