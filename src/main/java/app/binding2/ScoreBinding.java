/*
 * Binds a LinearLayout screen with three TextViews and a TitleBar into final fields. inflate
 * builds the tree, and bind resolves refresh_room, score, score_btn_buy_integral and title_bar in
 * that order. It throws a NullPointerException for the first one that is absent, so a returned
 * binding always holds all four.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Bindings for:
 * activity_score.xml
 */
public final class ScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView refreshRoom;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreBtnBuyIntegral;

  @NonNull
  public final TitleBar titleBar;

  public ScoreBinding(@NonNull LinearLayout root, @NonNull TextView refreshRoom,
      @NonNull TextView score, @NonNull TextView scoreBtnBuyIntegral, @NonNull TitleBar titleBar) {
    this.root = root;
    this.refreshRoom = refreshRoom;
    this.score = score;
    this.scoreBtnBuyIntegral = scoreBtnBuyIntegral;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached, and the caller adds
   * getRoot() to a container if it needs one.
   */
  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.refresh_room;
      TextView refreshRoom = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoom == null) {
        break missingId;
      }

      // If several descendants share this id, the first one the search reaches is used.
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_btn_buy_integral;
      TextView scoreBtnBuyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtnBuyIntegral == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ScoreBinding((LinearLayout) rootView, refreshRoom, score, scoreBtnBuyIntegral,
          titleBar);
    }
    // If refresh_room and score both exist but score_btn_buy_integral does not, the chain of
    // checks stops at the third. This line then resolves that id's full name, such as
    // package:id/score_btn_buy_integral, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
