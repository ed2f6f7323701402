/*
 * Binds the clue detail content layout and exposes eighteen child views: a chat button container,
 * three GridClueVideoPhotoView grids, a set of RoomAttrTextView rows and the LinearLayout groups
 * around some of those rows. inflate builds the tree and passes it to bind, which looks up every
 * child by id in a fixed order. One missing view makes bind throw without returning a partial
 * binding, so callers can use every field without null checks. The fields are final references
 * into a single tree, so a binding stays tied to the tree it was made from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.GridClueVideoPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;

/**
 * 线索：线索详情视图布局"view_clue_detail_content"的视图绑定实现类
 *
 * 视图的id，包括：
 *     1、 "chat_button"，类型为FrameLayout的视图
 *     2、 "view_clue_detail_certphoto"，类型为GridClueVideoPhotoView的视图
 *     3、 "view_clue_detail_certremark"，类型为RoomAttrTextView的视图
 *     4、 "view_clue_detail_feedback"，类型为RoomAttrTextView的视图
 *     5、 "view_clue_detail_free"，类型为RoomAttrTextView的视图
 *     6、 "view_clue_detail_free_ll"，类型为LinearLayout的视图
 *     7、 "view_clue_detail_landlord_ll"，类型为LinearLayout的视图
 *     8、 "view_clue_detail_opencontact"，类型为RoomAttrTextView的视图
 *     9、 "view_clue_detail_phone"，类型为RoomAttrTextView的视图
 *     10、 "view_clue_detail_photo"，类型为GridClueVideoPhotoView的视图
 *     11、 "view_clue_detail_price"，类型为RoomAttrTextView的视图
 *     12、 "view_clue_detail_prospect_ll"，类型为LinearLayout的视图
 *     13、 "view_clue_detail_remark"，类型为RoomAttrTextView的视图
 *     14、 "view_clue_detail_state"，类型为RoomAttrTextView的视图
 *     15、 "view_clue_detail_username"，类型为RoomAttrTextView的视图
 *     16、 "view_clue_detail_video"，类型为GridClueVideoPhotoView的视图
 *     17、 "view_clue_house_reporter"，类型为RoomAttrTextView的视图
 *     18、 "view_clue_house_reporter_ll"，类型为LinearLayout的视图
 *
 * 视图的功能包括：
 *     1、向外提供声明的视图的引用对象，对应的布局为"R.layout.view_clue_detail_content"
 *     2、获取根视图"getRoot()"的实现
 *     3、对外提供类方法"bind(@NonNull View rootView)"，绑定已有的根视图
 *     4、对外提供类方法"inflate"，为层次元素打气的两种情况使用
 */
public final class ViewClueDetailContentBinding implements ViewBinding {
  /**
   * 最外层的视图容器
   */
  @NonNull public final LinearLayout rootView;

  /**
   * 聊天按钮视图
   */
  @NonNull public final FrameLayout chatButton;

  /**
   * 认证凭证的视频和图片视图
   */
  @NonNull public final GridClueVideoPhotoView certPhotoView;

  /**
   * 认证备注
   */
  @NonNull public final RoomAttrTextView certRemarkView;

  /**
   * 反馈视图
   */
  @NonNull public final RoomAttrTextView feedbackView;

  /**
   * Row found by id view_clue_detail_free; it is separate from freeLayout below, and both must be
   * present.
   */
  @NonNull public final RoomAttrTextView freeView;

  /**
   * LinearLayout found by id view_clue_detail_free_ll.
   */
  @NonNull public final LinearLayout freeLayout;

  /**
   * LinearLayout found by id view_clue_detail_landlord_ll; like every other field, bind requires
   * it.
   */
  @NonNull public final LinearLayout landlordLayout;

  /**
   * Row found by id view_clue_detail_opencontact.
   */
  @NonNull public final RoomAttrTextView openContactView;

  /**
   * Row found by id view_clue_detail_phone.
   */
  @NonNull public final RoomAttrTextView phoneView;

  /**
   * Grid found by id view_clue_detail_photo; it has the same type as certPhotoView and videoView,
   * so only the id tells them apart.
   */
  @NonNull public final GridClueVideoPhotoView photoView;

  /**
   * Row found by id view_clue_detail_price.
   */
  @NonNull public final RoomAttrTextView priceView;

  /**
   * LinearLayout found by id view_clue_detail_prospect_ll.
   */
  @NonNull public final LinearLayout prospectLayout;

  /**
   * Row found by id view_clue_detail_remark; it is distinct from certRemarkView, which uses
   * view_clue_detail_certremark.
   */
  @NonNull public final RoomAttrTextView remarkView;

  /**
   * Row found by id view_clue_detail_state.
   */
  @NonNull public final RoomAttrTextView stateView;

  /**
   * Row found by id view_clue_detail_username.
   */
  @NonNull public final RoomAttrTextView usernameView;

  /**
   * Grid found by id view_clue_detail_video.
   */
  @NonNull public final GridClueVideoPhotoView videoView;

  /**
   * Row found by id view_clue_house_reporter; its group is houseReporterLayout below.
   */
  @NonNull public final RoomAttrTextView houseReporterView;

  /**
   * LinearLayout found by id view_clue_house_reporter_ll, which is the last lookup that bind
   * makes.
   */
  @NonNull public final LinearLayout houseReporterLayout;

  /**
   * Takes the nineteen views in the same order that bind passes them. Several parameters share a
   * type, so swapping two RoomAttrTextView or two LinearLayout arguments would still compile but
   * would bind the wrong views.
   */
  public ViewClueDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatButton, @NonNull GridClueVideoPhotoView certPhotoView,
      @NonNull RoomAttrTextView certRemarkView, @NonNull RoomAttrTextView feedbackView,
      @NonNull RoomAttrTextView freeView, @NonNull LinearLayout freeLayout,
       @NonNull LinearLayout landlordLayout,
      @NonNull RoomAttrTextView openContactView, @NonNull RoomAttrTextView phoneView,
      @NonNull GridClueVideoPhotoView photoView, @NonNull RoomAttrTextView priceView,
      @NonNull LinearLayout prospectLayout,
      @NonNull RoomAttrTextView remarkView,
      @NonNull RoomAttrTextView stateView, @NonNull RoomAttrTextView usernameView,
      @NonNull GridClueVideoPhotoView videoView,
      @NonNull RoomAttrTextView houseReporterView,
      @NonNull LinearLayout houseReporterLayout) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.certPhotoView = certPhotoView;
    this.certRemarkView = certRemarkView;
    this.feedbackView = feedbackView;
    this.freeView = freeView;
    this.freeLayout = freeLayout;
    this.landlordLayout = landlordLayout;
    this.openContactView = openContactView;
    this.phoneView = phoneView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.prospectLayout = prospectLayout;
    this.remarkView = remarkView;
    this.stateView = stateView;
    this.usernameView = usernameView;
    this.videoView = videoView;
    this.houseReporterView = houseReporterView;
    this.houseReporterLayout = houseReporterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClueDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClueDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps that parent's layout parameters; the
    // explicit addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clue_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClueDetailContentBinding bind(@NonNull View rootView) {
    // 依次查找各子视图，缺失时跳出并抛出异常
    int id;
    // Each lookup below sets id before it searches. A null from any one of them jumps out of the
    // block, and the shared id variable then names exactly the view that was missing.
    missingId: {
      // The chat button is looked up first, so a layout missing both it and a later view reports
      // chat_button.
      id = R.id.chat_button;
      FrameLayout chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_certphoto;
      GridClueVideoPhotoView certPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (certPhotoView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_certremark;
      RoomAttrTextView certRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (certRemarkView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_feedback;
      RoomAttrTextView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_free;
      RoomAttrTextView freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      // freeLayout is looked up after freeView, so if both are missing the error names
      // view_clue_detail_free.
      id = R.id.view_clue_detail_free_ll;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_landlord_ll;
      LinearLayout landlordLayout = ViewBindings.findChildViewById(rootView, id);
      if (landlordLayout == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_opencontact;
      RoomAttrTextView openContactView = ViewBindings.findChildViewById(rootView, id);
      if (openContactView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_phone;
      RoomAttrTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_photo;
      GridClueVideoPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_price;
      RoomAttrTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_prospect_ll;
      LinearLayout prospectLayout = ViewBindings.findChildViewById(rootView, id);
      if (prospectLayout == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_remark;
      RoomAttrTextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_state;
      RoomAttrTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_username;
      RoomAttrTextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      id = R.id.view_clue_detail_video;
      GridClueVideoPhotoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_clue_house_reporter;
      RoomAttrTextView houseReporterView = ViewBindings.findChildViewById(rootView, id);
      if (houseReporterView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eighteen views were found.
      id = R.id.view_clue_house_reporter_ll;
      LinearLayout houseReporterLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseReporterLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new ViewClueDetailContentBinding((LinearLayout) rootView, chatButton, certPhotoView,
          certRemarkView, feedbackView, freeView, freeLayout, landlordLayout, openContactView,
          phoneView, photoView, priceView, prospectLayout, remarkView, stateView, usernameView,
          videoView, houseReporterView, houseReporterLayout);
    }
    // Only reached through a break, so id is always one of the eighteen ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
