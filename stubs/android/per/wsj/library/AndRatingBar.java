/*
 * Stand-in for AndRatingBar (per.wsj.library), which no registry here serves: a read-only star bar
 * that shows the rating it is given, built on the platform's RatingBar.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }
}
