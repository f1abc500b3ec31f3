package listeners;

import android.view.View;

/** An input's end icon (send): passes the click on only while enabled. */
public final class EndIconClickHandler implements View.OnClickListener {
    public final Boolean enabled;
    public final View.OnClickListener click;

    public EndIconClickHandler(Boolean enabled, View.OnClickListener click) {
        this.enabled = enabled;
        this.click = click;
    }

    @Override
    public void onClick(View view) {
        if (enabled) {
            click.onClick(view);
        }
    }
}
