/*
 * Builds and runs a five-star rating dialog with no title bar on a transparent background, and
 * picks a right-to-left layout when the locale reads right to left. The static create method
 * inflates the layout and stores the listener, then calls initViews, which looks up the views and
 * attaches the click handlers. Tapping one to four stars stores the choice in the rating field and
 * swaps the title for feedback text. A five-star tap reports to the RatingListener at once. The
 * remind-later button later reports the stored rating, and the close button reports onDismiss.
 */
package com.sylazo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class RateImeDialog extends Dialog {
    /**
     * Set by create and may be null; every handler checks it first, so with no listener the
     * buttons only change views.
     */
    RatingListener listener;
    private TextView remindLaterView;

    private View dividerView;

    private TextView hintText;

    private View hintPanel;
    private TextView titleView;
    private TextView messageView;

    private ImageView star1;

    private ImageView star2;

    private ImageView star3;

    private ImageView star4;

    private ImageView star5;

    /**
     * Last star tapped, 0 until a star is chosen; the remind-later handler hands this value to the
     * listener.
     */
    private int rating = 0;

    public RateImeDialog(@NonNull Context context) {
        super(context);
    }

    public static RateImeDialog create(Context context, RatingListener ratingListener) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        RateImeDialog rateImeDialog = new RateImeDialog(context);
        // Feature id 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
        // the window throws.
        rateImeDialog.requestWindowFeature(1);
        // The -2 sizes are WRAP_CONTENT, so the dialog takes the size of the inflated layout;
        // right-to-left locales get the mirrored layout file.
        rateImeDialog.setContentView(isRtl(context) ? layoutInflaterFrom.inflate(R.layout.dialog_rate_rtl, null) : layoutInflaterFrom.inflate(R.layout.dialog_rate, null), new ViewGroup.LayoutParams(-2, -2));
        // With cancelling turned off, neither back presses nor taps outside the dialog close it.
        rateImeDialog.setCancelable(false);
        rateImeDialog.setCanceledOnTouchOutside(false);
        rateImeDialog.listener = ratingListener;
        try {
            // A transparent ColorDrawable lets the layout's own background show; if this call
            // fails, the trace is printed and the window keeps its default background.
            rateImeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after setContentView, because findViewById searches the inflated content; run
        // earlier, every field would be null and attaching the first listener would throw.
        rateImeDialog.initViews();
        return rateImeDialog;
    }

    public static boolean isRtl(Context context) {
        // 1 is View.LAYOUT_DIRECTION_RTL, so a Hebrew or Arabic locale returns true; only the
        // configuration's primary locale is checked.
        return TextUtilsCompat.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale) == 1;
    }

    // Fills the stars up to the chosen rating and shows the matching message; five stars go straight to the listener.
    private void showRating(int i) {
        // The five-star branch returns before changing any view, and with a null listener it does
        // nothing at all.
        if (i == 5) {
            RatingListener ratingListener = this.listener;
            if (ratingListener != null) {
                ratingListener.onRatingSelected(i);
                return;
            }
            return;
        }
        // 8 is GONE and 0 is VISIBLE, so the feedback message replaces the title; for example i =
        // 3 fills stars one to three, empties four and five, and shows rate_feedback_three.
        this.titleView.setVisibility(8);
        this.messageView.setVisibility(0);
        if (i == 1) {
            this.star1.setImageResource(R.drawable.star_filled);
            this.star2.setImageResource(R.drawable.star_empty);
            this.star3.setImageResource(R.drawable.star_empty);
            this.star4.setImageResource(R.drawable.star_empty);
            this.star5.setImageResource(R.drawable.star_empty);
            this.messageView.setText(getContext().getResources().getText(R.string.rate_feedback_one));
            return;
        }
        if (i == 2) {
            this.star1.setImageResource(R.drawable.star_filled);
            this.star2.setImageResource(R.drawable.star_filled);
            this.star3.setImageResource(R.drawable.star_empty);
            this.star4.setImageResource(R.drawable.star_empty);
            this.star5.setImageResource(R.drawable.star_empty);
            this.messageView.setText(getContext().getResources().getText(R.string.rate_feedback_two));
            return;
        }
        if (i == 3) {
            this.star1.setImageResource(R.drawable.star_filled);
            this.star2.setImageResource(R.drawable.star_filled);
            this.star3.setImageResource(R.drawable.star_filled);
            this.star4.setImageResource(R.drawable.star_empty);
            this.star5.setImageResource(R.drawable.star_empty);
            this.messageView.setText(getContext().getResources().getText(R.string.rate_feedback_three));
            return;
        }
        // Any other value, such as 0, has already swapped the title for the message but leaves the
        // stars and the text unchanged.
        if (i != 4) {
            return;
        }
        this.star1.setImageResource(R.drawable.star_filled);
        this.star2.setImageResource(R.drawable.star_filled);
        this.star3.setImageResource(R.drawable.star_filled);
        this.star4.setImageResource(R.drawable.star_filled);
        this.star5.setImageResource(R.drawable.star_empty);
        this.messageView.setText(getContext().getResources().getText(R.string.rate_feedback_four));
    }

    // Hides the stars and hint views and shows the remind-later button.
    private void resetViews() {
        this.hintPanel.setVisibility(8);
        this.hintText.setVisibility(8);
        this.dividerView.setVisibility(8);
        // Showing remind-later here is what lets its click handler act, since that handler ignores
        // taps while the button is not visible.
        this.remindLaterView.setVisibility(0);
        this.star1.setVisibility(8);
        this.star2.setVisibility(8);
        this.star3.setVisibility(8);
        this.star4.setVisibility(8);
        this.star5.setVisibility(8);
    }

    public void initViews() {
        this.titleView = (TextView) findViewById(R.id.rate_title);
        this.messageView = (TextView) findViewById(R.id.rate_message);
        this.star1 = (ImageView) findViewById(R.id.rate_star_1);
        this.star2 = (ImageView) findViewById(R.id.rate_star_2);
        this.star3 = (ImageView) findViewById(R.id.rate_star_3);
        this.star4 = (ImageView) findViewById(R.id.rate_star_4);
        this.star5 = (ImageView) findViewById(R.id.rate_star_5);
        this.remindLaterView = (TextView) findViewById(R.id.rate_remind_later);
        this.dividerView = findViewById(R.id.rate_divider);
        this.hintPanel = findViewById(R.id.rate_hint_panel);
        this.hintText = (TextView) findViewById(R.id.rate_hint_text);
        findViewById(R.id.rate_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button first stops a second tap from reporting onDismiss twice;
                // nothing here closes the dialog itself.
                view.setEnabled(false);
                RatingListener ratingListener = RateImeDialog.this.listener;
                if (ratingListener != null) {
                    ratingListener.onDismiss();
                }
            }
        });
        this.titleView.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));
        this.remindLaterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() != 0) {
                    return;
                }
                // The button is disabled only once a star has been chosen, so a real rating is
                // reported once; with rating 0 it stays enabled and each tap reports 0 again.
                if (RateImeDialog.this.rating > 0) {
                    view.setEnabled(false);
                }
                RatingListener ratingListener = RateImeDialog.this.listener;
                if (ratingListener != null) {
                    // The listener receives the star the user picked.
                    ratingListener.onRatingSelected(RateImeDialog.this.rating);
                }
            }
        });
        this.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showRating runs before rating is stored, and resetViews follows, so the feedback
                // message stays on screen while the star row is hidden and remind-later appears.
                RateImeDialog.this.showRating(1);
                RateImeDialog.this.rating = 1;
                RateImeDialog.this.resetViews();
            }
        });
        this.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateImeDialog.this.showRating(2);
                RateImeDialog.this.rating = 2;
                RateImeDialog.this.resetViews();
            }
        });
        this.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateImeDialog.this.showRating(3);
                RateImeDialog.this.rating = 3;
                RateImeDialog.this.resetViews();
            }
        });
        this.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateImeDialog.this.showRating(4);
                RateImeDialog.this.rating = 4;
                RateImeDialog.this.resetViews();
            }
        });
        this.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For five stars, showRating has already reported 5 to the listener before this
                // field is set, and resetViews is not called, so the stars stay visible.
                RateImeDialog.this.showRating(5);
                RateImeDialog.this.rating = 5;
            }
        });
    }


    /**
     * Applies a style resource; create uses the one-argument constructor instead.
     */
    public RateImeDialog(@NonNull Context context, @StyleRes int i) {
        super(context, i);
    }

    /**
     * In the code shown, the dialog calls onRatingSelected with a star count, or with the stored
     * rating from remind-later, and calls onDismiss from the close button.
     */
    public interface RatingListener {
        void onRatingSelected(int i);

        void onDismiss();

        void onRateClicked();
    }
}
