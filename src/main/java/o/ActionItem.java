package o;

import android.view.View;

public final class ActionItem
{
    private int status;
    private String title;
    private String message;
    private String positiveText;
    private int type;
    private int icon;
    private View.OnClickListener listener;
    
    private ActionItem(final int status, final int icon, final String title, final String message, final String positiveText, final int type, final View.OnClickListener listener) {
        this.status = status;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.message = message;
        this.type = type;
        this.icon = icon;
        this.listener = listener;
    }
    
    public final int getStatus() {
        return this.status;
    }
    
    public final void setStatus(final int status) {
        this.status = status;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final int getIcon() {
        return this.icon;
    }
    
    public final String getMessage() {
        return this.message;
    }
    
    public final String getCaption() {
        return this.title;
    }
    
    public final String getPositiveText() {
        return this.positiveText;
    }
    
    public final int getType() {
        return this.type;
    }
    
    public final View.OnClickListener getListener() {
        return this.listener;
    }
}
