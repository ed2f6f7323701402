package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.seekroom.RoomSeeAddressListView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Every field is public and final; the constructor assigns each one exactly once from its matching
 * argument.
 */
public final class SeekroomDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView finishButton;
    @NonNull
    public final TextView reworkButton;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView jumpDealButton;
    @NonNull
    public final RoomSeeAddressListView seeAddressListView;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView messageButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final RoomAttrTextView remarkView;
    @NonNull
    public final RoomAttrTextView seekerTimeView;
    @NonNull
    public final RoomAttrTextView takerUsernameView;
    @NonNull
    public final LinearLayout targetUserLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final GenderView genderView;

    /**
     * Takes sixteen view arguments in a fixed order. Several neighbouring arguments share a type,
     * so the compiler cannot catch a swapped pair; bind passes them in field order.
     */
    public SeekroomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView finishButton,
                                 @NonNull TextView reworkButton, @NonNull AvatarView avatarView,
                                 @NonNull TextView jumpDealButton, @NonNull RoomSeeAddressListView seeAddressListView,
                                 @NonNull TextView instructionText, @NonNull TextView statusText,
                                 @NonNull ImageView messageButton, @NonNull TextView nicknameText,
                                 @NonNull RoomAttrTextView remarkView, @NonNull RoomAttrTextView seekerTimeView,
                                 @NonNull RoomAttrTextView takerUsernameView, @NonNull LinearLayout targetUserLayout,
                                 @NonNull TitleBar titleBar, @NonNull GenderView genderView) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.reworkButton = reworkButton;
        this.avatarView = avatarView;
        this.jumpDealButton = jumpDealButton;
        this.seeAddressListView = seeAddressListView;
        this.instructionText = instructionText;
        this.statusText = statusText;
        this.messageButton = messageButton;
        this.nicknameText = nicknameText;
        this.remarkView = remarkView;
        this.seekerTimeView = seekerTimeView;
        this.takerUsernameView = takerUsernameView;
        this.targetUserLayout = targetUserLayout;
        this.titleBar = titleBar;
        this.genderView = genderView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeekroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters. Attaching happens through addView when
     * requested, which needs the parent to be non-null.
     */
    @NonNull
    public static SeekroomDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seekroom_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekroomDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so the error path can name it after a break.
        int id;
        // Lookups follow the field order. A null result at room_see_status, the seventh id, ends
        // the block with id on that value, and the remaining eight views are never searched.
        missingId: {
            id = R.id.activity_seekroom_detail_finish;
            TextView _finish_button = ViewBindings.findChildViewById(rootView, id);
            if (_finish_button == null) {
                break missingId;
            }

            id = R.id.activity_seekroom_detail_revork;
            TextView _rework_button = ViewBindings.findChildViewById(rootView, id);
            if (_rework_button == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            AvatarView _avatar_view = ViewBindings.findChildViewById(rootView, id);
            if (_avatar_view == null) {
                break missingId;
            }

            id = R.id.btn_jump_deal;
            TextView _jump_deal_button = ViewBindings.findChildViewById(rootView, id);
            if (_jump_deal_button == null) {
                break missingId;
            }

            id = R.id.room_see_address_listview;
            RoomSeeAddressListView _see_address_list_view = ViewBindings.findChildViewById(rootView, id);
            if (_see_address_list_view == null) {
                break missingId;
            }

            id = R.id.room_see_instruction;
            TextView _instruction_text = ViewBindings.findChildViewById(rootView, id);
            if (_instruction_text == null) {
                break missingId;
            }

            id = R.id.room_see_status;
            TextView _status_text = ViewBindings.findChildViewById(rootView, id);
            if (_status_text == null) {
                break missingId;
            }

            // findChildViewById returns its result through a generic cast. If the layout puts a
            // view under this id that is not an ImageView, the assignment throws
            // ClassCastException instead of breaking out.
            id = R.id.nordefen_btn_message;
            ImageView _message_button = ViewBindings.findChildViewById(rootView, id);
            if (_message_button == null) {
                break missingId;
            }

            id = R.id.nordefen_nickname;
            TextView _nickname_text = ViewBindings.findChildViewById(rootView, id);
            if (_nickname_text == null) {
                break missingId;
            }

            id = R.id.nordefen_remark;
            RoomAttrTextView _remark_view = ViewBindings.findChildViewById(rootView, id);
            if (_remark_view == null) {
                break missingId;
            }

            id = R.id.roomseeker_time;
            RoomAttrTextView _seeker_time_view = ViewBindings.findChildViewById(rootView, id);
            if (_seeker_time_view == null) {
                break missingId;
            }

            id = R.id.roomtaker_username;
            RoomAttrTextView _taker_username_view = ViewBindings.findChildViewById(rootView, id);
            if (_taker_username_view == null) {
                break missingId;
            }

            // This is a child LinearLayout found by target_user_layout, separate from rootView.
            id = R.id.target_user_layout;
            LinearLayout _target_user_layout = ViewBindings.findChildViewById(rootView, id);
            if (_target_user_layout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar _title_bar = ViewBindings.findChildViewById(rootView, id);
            if (_title_bar == null) {
                break missingId;
            }

            id = R.id.user_gender;
            GenderView _user_gender = ViewBindings.findChildViewById(rootView, id);
            if (_user_gender == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned views. The root is cast to
            // LinearLayout, so a different root type throws ClassCastException here.
            return new SeekroomDetailBinding((LinearLayout) rootView, _finish_button, _rework_button,
                    _avatar_view, _jump_deal_button, _see_address_list_view, _instruction_text,
                    _status_text, _message_button, _nickname_text, _remark_view, _seeker_time_view,
                    _taker_username_view, _target_user_layout, _title_bar, _user_gender);
        }
        // The missing id is turned into its resource name. In the example above, the message is
        // the fixed prefix followed by the full name of room_see_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
