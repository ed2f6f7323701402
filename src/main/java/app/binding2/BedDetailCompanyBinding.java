/*
 * Holds typed references to the views of the view_beddetail_company layout so callers need no
 * lookups of their own. Both inflate variants load the layout and pass its root to bind, which
 * finds the apartment_img, company_name and seeallroom_tx views by id and builds the instance. If
 * any of them is missing, bind throws a NullPointerException naming its id. The root
 * RelativeLayout is stored twice, as rootView and as companyContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsavex.agent.R;
import com.ixsavex.common.views.AvatarView;

/**
 * A view binding class for the layout {@code /view_beddetail_company.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class BedDetailCompanyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarView apartmentImg;

  /**
   * Always the same object as rootView, because bind takes it from the root by cast rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout companyContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView seeallroomTx;

  public BedDetailCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView apartmentImg, @NonNull RelativeLayout companyContainer,
      @NonNull TextView companyName, @NonNull TextView seeallroomTx) {
    this.rootView = rootView;
    this.apartmentImg = apartmentImg;
    this.companyContainer = companyContainer;
    this.companyName = companyName;
    this.seeallroomTx = seeallroomTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape layout parameters; attaching is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_beddetail_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedDetailCompanyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this label leaves id holding the lookup that returned null, so the exception
    // below names that view.
    missingId: {
      id = R.id.apartment_img;
      AvatarView apartmentImg = ViewBindings.findChildViewById(rootView, id);
      if (apartmentImg == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException, and only after apartment_img was found.
      RelativeLayout companyContainer = (RelativeLayout) rootView;

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.seeallroom_tx;
      TextView seeallroomTx = ViewBindings.findChildViewById(rootView, id);
      if (seeallroomTx == null) {
        break missingId;
      }

      return new BedDetailCompanyBinding((RelativeLayout) rootView, apartmentImg, companyContainer,
          companyName, seeallroomTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
