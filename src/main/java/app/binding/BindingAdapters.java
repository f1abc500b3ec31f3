package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import adapter.DefaultRecyclerAdapter;

/** The app's binding adapters: the bindings call these for their bound attributes. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** A drawable or colour resource as background; 0 clears it. */
    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** 0 clears the image. */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** A colour resource; 0 (no model) leaves the colour as it is. */
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** Shown for true, gone for false or null. */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    /** Hands the items to the list's adapter, which shows each with its own layout; null shows none. */
    public static void setItems(RecyclerView view, List items) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof DefaultRecyclerAdapter) {
            ((DefaultRecyclerAdapter) adapter).setItems(items == null ? Collections.emptyList() : items);
        }
    }

    /** An input that is not editable keeps its text but takes no focus or typing. */
    public static void setEditable(EditText view, boolean editable) {
        view.setFocusable(editable);
        view.setFocusableInTouchMode(editable);
        view.setCursorVisible(editable);
    }
}
