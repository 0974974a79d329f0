package quizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TagLayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean expanded;
    public int weight;

    /**
     * WRAP_CONTENT for both width and height. The tag starts not expanded, with zero weight.
     */
    public TagLayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.expanded = false;
        this.weight = 0;
    }

    public TagLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TagLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
