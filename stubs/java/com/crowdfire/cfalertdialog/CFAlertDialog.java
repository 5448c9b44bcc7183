// Replacement for the CFAlertDialog library: a platform AlertDialog with a title, a message and
// a column of coloured buttons, placed at the bottom (bottom sheet) or top (notification).
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CFAlertDialog extends AlertDialog {

    /**
     * This stub offers only bottom-sheet and notification placement; the library also has a
     * centred alert style.
     */
    public enum CFAlertStyle { BOTTOM_SHEET, NOTIFICATION }

    public enum CFAlertActionStyle { NEGATIVE, DEFAULT, POSITIVE }

    public enum CFAlertActionAlignment { JUSTIFIED, END }

    private CFAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private final List<Action> actions = new ArrayList<>();
        private CFAlertStyle style;
        private String title;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleRes) {
            return setTitle(context.getString(titleRes));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageRes) {
            return setMessage(context.getString(messageRes));
        }

        // The action style only names the button's role; its look comes from the given colours.
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle actionStyle,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            actions.add(new Action(text, textColor, backgroundColor, alignment, listener));
            return this;
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = new CFAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < actions.size(); i++) {
                Action action = actions.get(i);
                int index = i;
                Button button = new Button(context);
                button.setText(action.text);
                button.setTextColor(action.textColor);
                // The dialog is light, so light text on a transparent button gets a dark backdrop to stay readable.
                boolean lightOnClear = Color.alpha(action.backgroundColor) == 0 && Color.luminance(action.textColor) > 0.5f;
                button.setBackgroundColor(lightOnClear ? Color.DKGRAY : action.backgroundColor);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(action.alignment == CFAlertActionAlignment.JUSTIFIED
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.END;
                button.setOnClickListener(v -> action.listener.onClick(dialog, index));
                column.addView(button, params);
            }
            dialog.setView(column);
            if (style != null) {
                dialog.getWindow().setGravity(style == CFAlertStyle.BOTTOM_SHEET ? Gravity.BOTTOM : Gravity.TOP);
            }
            dialog.show();
            return dialog;
        }
    }

    private static class Action {

        final String text;
        final int textColor;
        final int backgroundColor;
        final CFAlertActionAlignment alignment;
        final DialogInterface.OnClickListener listener;

        Action(String text, int textColor, int backgroundColor, CFAlertActionAlignment alignment,
               DialogInterface.OnClickListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.alignment = alignment;
            this.listener = listener;
        }
    }
}
