/*
 * Tag, click and title all go through the ToolCommand: getTag returns provider.getTag(), onClick
 * calls provider.dayheye(), and getTitle and getIcon resolve the subclass's resource ids on every
 * call. Nothing is cached, so the icon reflects the provider's state at the moment it is asked
 * for.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import obrevex.nfectedh.usonain.ToolCommand;

/**
 * Tile whose state and click come from a ToolCommand provider; subclasses only choose title and icon
 * resources.
 */
public abstract class BaseContentItem implements ContentItem {

    public Context context;
    public ToolCommand provider;

    public BaseContentItem(Context context, ToolCommand provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public Object getTag() {
        return provider.getTag();
    }

    @Override
    public String getTitle() {
        return context.getString(getTitleRes());
    }

    @Override
    public void onClick(View view) {
        provider.dayheye();
    }

    public abstract int getTitleRes();

    public abstract int getIconRes();

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(getIconRes());
    }

    @Override
    public boolean isAddItem() {
        return false;
    }
}
