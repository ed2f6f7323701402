/*
 * Binds a RelativeLayout root to ten child views of an edit form: a country text, a radio group
 * with its title and two radio buttons, a delete image and four text inputs. inflate builds the
 * tree and defers to bind, which looks up the children one by one and returns a binding only when
 * all ten are present. A missing child stops the lookups at once and raises a NullPointerException
 * carrying that child's resource name. getRoot hands back the root passed to bind, so the binding
 * and the caller share one view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class BedCheckinEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityZukerCountry;

  @NonNull
  public final RadioGroup genderRadiogroup;

  @NonNull
  public final TextView genderRadiogroupTitle;

  @NonNull
  public final RadioButton sexFemaleRadiobtn;

  @NonNull
  public final RadioButton sexMaleRadiobtn;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText zukerName;

  @NonNull
  public final EditText zukerPhone;

  @NonNull
  public final EditText zukerPhoneNum;

  @NonNull
  public final EditText zukerProfession;

  /**
   * Takes views already resolved by bind; it assigns the fields directly and performs no null or
   * type checks of its own.
   */
  public BedCheckinEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityZukerCountry, @NonNull RadioGroup genderRadiogroup,
      @NonNull TextView genderRadiogroupTitle, @NonNull RadioButton sexFemaleRadiobtn,
      @NonNull RadioButton sexMaleRadiobtn, @NonNull ImageView deleteButton,
      @NonNull EditText zukerName, @NonNull EditText zukerPhone, @NonNull EditText zukerPhoneNum,
      @NonNull EditText zukerProfession) {
    this.rootView = rootView;
    this.activityZukerCountry = activityZukerCountry;
    this.genderRadiogroup = genderRadiogroup;
    this.genderRadiogroupTitle = genderRadiogroupTitle;
    this.sexFemaleRadiobtn = sexFemaleRadiobtn;
    this.sexMaleRadiobtn = sexMaleRadiobtn;
    this.deleteButton = deleteButton;
    this.zukerName = zukerName;
    this.zukerPhone = zukerPhone;
    this.zukerPhoneNum = zukerPhoneNum;
    this.zukerProfession = zukerProfession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedCheckinEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedCheckinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attach stays false so inflate returns the
    // RelativeLayout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_bedcheckin_edit, parent, false);
    // Attaching manually after inflation requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedCheckinEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in declaration order and the first null ends the block, so with zuker_name
    // and zuker_phone both missing only zuker_name appears in the message.
    missingId: {
      id = R.id.activity_zuker_country;
      TextView activityZukerCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityZukerCountry == null) {
        break missingId;
      }

      id = R.id.gender_radiogroup;
      // The assignment casts the found view to RadioGroup, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      RadioGroup genderRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadiogroup == null) {
        break missingId;
      }

      id = R.id.gender_radiogroup_title;
      TextView genderRadiogroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderRadiogroupTitle == null) {
        break missingId;
      }

      id = R.id.sex_female_radiobtn;
      // The two radio buttons are fetched by their own ids, separately from the group, and the
      // binding holds all three references.
      RadioButton sexFemaleRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleRadiobtn == null) {
        break missingId;
      }

      id = R.id.sex_male_radiobtn;
      RadioButton sexMaleRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleRadiobtn == null) {
        break missingId;
      }

      id = R.id.view_zuker_item_btn_delete;
      // Typed as ImageView, so a view with this id must be an ImageView or the cast fails here.
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.zuker_name;
      EditText zukerName = ViewBindings.findChildViewById(rootView, id);
      if (zukerName == null) {
        break missingId;
      }

      id = R.id.zuker_phone;
      EditText zukerPhone = ViewBindings.findChildViewById(rootView, id);
      if (zukerPhone == null) {
        break missingId;
      }

      id = R.id.zuker_phone_num;
      EditText zukerPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (zukerPhoneNum == null) {
        break missingId;
      }

      id = R.id.zuker_profession;
      EditText zukerProfession = ViewBindings.findChildViewById(rootView, id);
      if (zukerProfession == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast even when all ten
      // children were found.
      return new BedCheckinEditBinding((RelativeLayout) rootView, activityZukerCountry,
          genderRadiogroup, genderRadiogroupTitle, sexFemaleRadiobtn, sexMaleRadiobtn, deleteButton,
          zukerName, zukerPhone, zukerPhoneNum, zukerProfession);
    }
    // Reached only by a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
