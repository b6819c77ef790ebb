/*
 * Wires OperatDataActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. It also attaches debounced click listeners to the
 * three "more" links, and these forward to onViewClicked. unbind reverses this by nulling every
 * field and removing those listeners, and it may run only once. The activity constructor takes its
 * views from the window's decor view, so the content layout must be in place before construction.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.weight.roundcornerprogressbar.RoundCornerProgressBar;

public class OperatDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private OperatDataActivity target;

  /**
   * The three clickable links, kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvMore1View;
  private View tvMore2View;
  private View tvMore3View;

  @UiThread
  public OperatDataActivity_ViewBinding(OperatDataActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatDataActivity_ViewBinding(final OperatDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the given description when the id
    // is absent, so a layout missing any of these views fails here rather than leaving a null
    // field to fail later.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // The link is fetched as a plain View first, so the same reference serves both the TextView
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'mTvMore1' and method 'onViewClicked'");
    // castView fails with the description if the view is not a TextView.
    target.mTvMore1 = Utils.castView(view, R.id.tv_more1, "field 'mTvMore1'", TextView.class);
    tvMore1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mPlaceholder = Utils.findRequiredView(source, R.id.placeholder, "field 'mPlaceholder'");
    // findRequiredViewAsType combines the lookup and the type check; it is used for fields that
    // have no click handler.
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", ImageView.class);
    target.mTvP1 = Utils.findRequiredViewAsType(source, R.id.tv_p1, "field 'mTvP1'", TextView.class);
    target.mTvNumber6 = Utils.findRequiredViewAsType(source, R.id.tv_number6, "field 'mTvNumber6'", TextView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'mImg3'", ImageView.class);
    target.mTvP2 = Utils.findRequiredViewAsType(source, R.id.tv_p2, "field 'mTvP2'", TextView.class);
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'mTvMore2' and method 'onViewClicked'");
    target.mTvMore2 = Utils.castView(view, R.id.tv_more2, "field 'mTvMore2'", TextView.class);
    tvMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
    target.mPlaceholder1 = Utils.findRequiredView(source, R.id.placeholder1, "field 'mPlaceholder1'");
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
    target.mTvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'mTvTitle5'", TextView.class);
    target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'mTvNumber1'", TextView.class);
    target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'mTvNumber2'", TextView.class);
    // The progress bars must be this project's RoundCornerProgressBar; a plain ProgressBar with
    // the same id fails the type check.
    target.mRoundPro = Utils.findRequiredViewAsType(source, R.id.round_pro, "field 'mRoundPro'", RoundCornerProgressBar.class);
    target.mView6 = Utils.findRequiredView(source, R.id.view6, "field 'mView6'");
    view = Utils.findRequiredView(source, R.id.tv_more3, "field 'mTvMore3' and method 'onViewClicked'");
    target.mTvMore3 = Utils.castView(view, R.id.tv_more3, "field 'mTvMore3'", TextView.class);
    tvMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView7 = Utils.findRequiredView(source, R.id.view7, "field 'mView7'");
    target.mTvTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_title6, "field 'mTvTitle6'", TextView.class);
    target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'mTvNumber3'", TextView.class);
    target.mView8 = Utils.findRequiredView(source, R.id.view8, "field 'mView8'");
    target.mPlaceholder2 = Utils.findRequiredView(source, R.id.placeholder2, "field 'mPlaceholder2'");
    target.mTvTitle7 = Utils.findRequiredViewAsType(source, R.id.tv_title7, "field 'mTvTitle7'", TextView.class);
    target.mTvTitle8 = Utils.findRequiredViewAsType(source, R.id.tv_title8, "field 'mTvTitle8'", TextView.class);
    target.mTvNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_number4, "field 'mTvNumber4'", TextView.class);
    target.mRoundPro1 = Utils.findRequiredViewAsType(source, R.id.round_pro1, "field 'mRoundPro1'", RoundCornerProgressBar.class);
    target.mTvNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_number5, "field 'mTvNumber5'", TextView.class);
    target.mRoundPro2 = Utils.findRequiredViewAsType(source, R.id.round_pro2, "field 'mRoundPro2'", RoundCornerProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second call sees null and throws instead of
    // clearing twice.
    OperatDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views along with the activity. Any later use of a field then
    // throws rather than touching detached views.
    target.mView1 = null;
    target.mTvMore1 = null;
    target.mView3 = null;
    target.mPlaceholder = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mTvNumber = null;
    target.mImg2 = null;
    target.mTvP1 = null;
    target.mTvNumber6 = null;
    target.mImg3 = null;
    target.mTvP2 = null;
    target.mView4 = null;
    target.mTvMore2 = null;
    target.mView5 = null;
    target.mPlaceholder1 = null;
    target.mTvTitle4 = null;
    target.mTvTitle5 = null;
    target.mTvNumber1 = null;
    target.mTvNumber2 = null;
    target.mRoundPro = null;
    target.mView6 = null;
    target.mTvMore3 = null;
    target.mView7 = null;
    target.mTvTitle6 = null;
    target.mTvNumber3 = null;
    target.mView8 = null;
    target.mPlaceholder2 = null;
    target.mTvTitle7 = null;
    target.mTvTitle8 = null;
    target.mTvNumber4 = null;
    target.mRoundPro1 = null;
    target.mTvNumber5 = null;
    target.mRoundPro2 = null;

    // Listeners are removed last through the saved references, since the activity's own fields are
    // already null at this point.
    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
    tvMore3View.setOnClickListener(null);
    tvMore3View = null;
  }
}
