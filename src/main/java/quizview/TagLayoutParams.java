package quizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TagLayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean expanded;
    public int weight;

    /**
     * -2 is WRAP_CONTENT for both width and height. The tag starts not expanded, with zero weight.
     */
    public TagLayoutParams() {
        super(-2, -2);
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
