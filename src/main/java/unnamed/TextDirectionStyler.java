/*
 * TextStyleHandler that gives a StaticLayout builder the TextView's text direction heuristic and
 * reports scrollability from the view's horizontal scrolling setting.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionStyler extends TextStyleHandler {
    @Override // unnamed.TextStyleHandler
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override // unnamed.TextStyleHandler
    public boolean isScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
