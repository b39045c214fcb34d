/*
 * Binds the seven views of the activity_ads layout (text views for a caption, name, phone and
 * email, and image views for a full-screen picture, a logo and one more image) to typed final
 * fields. Callers create it through the inflate overloads, which inflate the layout and then call
 * bind, or through bind on a view tree they already hold. bind requires every one of the seven
 * children to be present and the root to be a ConstraintLayout. If a child is missing, bind throws
 * with the resource name of the first missing id.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendero.hardib.dreamer.R;

public final class ActivityAdsBinding implements ViewBinding {
    /**
     * Private root of the layout, exposed only through getRoot; the seven public fields are
     * descendants of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView companyCaptionTxt;

    @NonNull
    public final ImageView companyFullScreenAds;

    @NonNull
    public final ImageView companyLogo;

    @NonNull
    public final TextView companyNameTxt;

    @NonNull
    public final TextView companyPhoneTxt;

    @NonNull
    public final TextView companyemailTxt;

    @NonNull
    public final ImageView ourImaeImg;

    private ActivityAdsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView companyCaptionTxt,
                               @NonNull ImageView companyFullScreenAds, @NonNull ImageView companyLogo,
                               @NonNull TextView companyNameTxt, @NonNull TextView companyPhoneTxt,
                               @NonNull TextView companyemailTxt, @NonNull ImageView ourImaeImg) {
        this.rootView = rootView;
        this.companyCaptionTxt = companyCaptionTxt;
        this.companyFullScreenAds = companyFullScreenAds;
        this.companyLogo = companyLogo;
        this.companyNameTxt = companyNameTxt;
        this.companyPhoneTxt = companyPhoneTxt;
        this.companyemailTxt = companyemailTxt;
        this.ourImaeImg = ourImaeImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the layout's own root. A
        // given parent only supplies layout params, and the addView below attaches when requested.
        View root = inflater.inflate(R.layout.activity_ads, parent, false);
        // parent is used here without a null check, so attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.companyCaptionTxt;
            TextView companyCaptionTxt = rootView.findViewById(id);
            if (companyCaptionTxt == null) {
                break missingId;
            }

            id = R.id.companyFullScreenAds;
            ImageView companyFullScreenAds = rootView.findViewById(id);
            if (companyFullScreenAds == null) {
                break missingId;
            }

            id = R.id.companyLogo;
            ImageView companyLogo = rootView.findViewById(id);
            if (companyLogo == null) {
                break missingId;
            }

            id = R.id.companyNameTxt;
            TextView companyNameTxt = rootView.findViewById(id);
            if (companyNameTxt == null) {
                break missingId;
            }

            id = R.id.companyPhoneTxt;
            TextView companyPhoneTxt = rootView.findViewById(id);
            if (companyPhoneTxt == null) {
                break missingId;
            }

            id = R.id.companyemailTxt;
            TextView companyemailTxt = rootView.findViewById(id);
            if (companyemailTxt == null) {
                break missingId;
            }

            id = R.id.ourImaeImg;
            ImageView ourImaeImg = rootView.findViewById(id);
            if (ourImaeImg == null) {
                break missingId;
            }

            // This constructor call is reached only after all seven lookups succeed. The cast of
            // rootView throws ClassCastException if the layout's outermost view is not a
            // ConstraintLayout.
            return new ActivityAdsBinding((ConstraintLayout) rootView, companyCaptionTxt, companyFullScreenAds,
                    companyLogo, companyNameTxt, companyPhoneTxt, companyemailTxt, ourImaeImg);
        }
        // id holds the last id tried, which is the one that returned null. For example, if the
        // first four views are found but companyPhoneTxt is not, the message carries the resource
        // name of R.id.companyPhoneTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
