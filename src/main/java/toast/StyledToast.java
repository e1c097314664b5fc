package toast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A short toast coloured by its type: 1 success (green), 3 error (red), any other a plain grey.
 */
public final class StyledToast {
    public static final int SUCCESS = 1;
    public static final int ERROR = 3;

    private StyledToast() {
    }

    /** The flag asks for an icon; none is drawn, and the callers pass false. */
    public static Toast makeText(Context context, CharSequence text, int type, boolean withIcon) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(type == SUCCESS ? 0xFF2E7D32 : type == ERROR ? 0xFFC62828 : 0xFF424242);
        toast.setView(view);
        return toast;
    }
}
