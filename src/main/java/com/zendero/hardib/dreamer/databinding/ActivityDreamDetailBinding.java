/*
 * Binds the seven views of the activity_dream_detail layout (an ad banner, an inner
 * ConstraintLayout, text views for a name, caption and extra caption, and a card holding an image
 * view) to typed final fields. The two inflate overloads inflate that layout and forward its root
 * to bind. bind can also be used alone on a view tree that is already inflated. bind looks up each
 * child by id and either returns a binding with every field set, or throws naming the first id
 * that was not found.
 */
package com.zendero.hardib.dreamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.zendero.hardib.dreamer.R;

public final class ActivityDreamDetailBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the tree all the bound fields are searched
     * in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView detailDreamCaptionTxt;

    @NonNull
    public final TextView detailDreamExtraCaptionTxt;

    @NonNull
    public final CardView detailDreamImageHolder;

    @NonNull
    public final ImageView detailDreamImageImg;

    @NonNull
    public final TextView detailDreamNameTxt;

    /**
     * Private, so every binding comes from bind, and each argument has already passed its null
     * check there.
     */
    private ActivityDreamDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
                                       @NonNull ConstraintLayout constraintLayout2, @NonNull TextView detailDreamCaptionTxt,
                                       @NonNull TextView detailDreamExtraCaptionTxt,
                                       @NonNull CardView detailDreamImageHolder,
                                       @NonNull ImageView detailDreamImageImg, @NonNull TextView detailDreamNameTxt) {
        this.rootView = rootView;
        this.adView = adView;
        this.constraintLayout2 = constraintLayout2;
        this.detailDreamCaptionTxt = detailDreamCaptionTxt;
        this.detailDreamExtraCaptionTxt = detailDreamExtraCaptionTxt;
        this.detailDreamImageHolder = detailDreamImageHolder;
        this.detailDreamImageImg = detailDreamImageImg;
        this.detailDreamNameTxt = detailDreamNameTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false on purpose here. A non-null parent only provides layout params, and
        // attaching, when requested, is done by addView so that the returned root is always the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_dream_detail, parent, false);
        // With attachToParent true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDreamDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.detailDreamCaptionTxt;
            TextView detailDreamCaptionTxt = rootView.findViewById(id);
            if (detailDreamCaptionTxt == null) {
                break missingId;
            }

            id = R.id.detailDreamExtraCaptionTxt;
            TextView detailDreamExtraCaptionTxt = rootView.findViewById(id);
            if (detailDreamExtraCaptionTxt == null) {
                break missingId;
            }

            id = R.id.detailDreamImageHolder;
            CardView detailDreamImageHolder = rootView.findViewById(id);
            if (detailDreamImageHolder == null) {
                break missingId;
            }

            // findViewById searches the full tree under rootView, so this image view is found from
            // the root even if it sits inside detailDreamImageHolder or another nested view.
            id = R.id.detailDreamImageImg;
            ImageView detailDreamImageImg = rootView.findViewById(id);
            if (detailDreamImageImg == null) {
                break missingId;
            }

            id = R.id.detailDreamNameTxt;
            TextView detailDreamNameTxt = rootView.findViewById(id);
            if (detailDreamNameTxt == null) {
                break missingId;
            }

            // The cast requires the outermost view of the layout to be a ConstraintLayout;
            // otherwise ClassCastException is thrown here, after every lookup has passed.
            return new ActivityDreamDetailBinding((ConstraintLayout) rootView, adView, constraintLayout2,
                    detailDreamCaptionTxt, detailDreamExtraCaptionTxt, detailDreamImageHolder, detailDreamImageImg,
                    detailDreamNameTxt);
        }
        // id was set just before the failing lookup, so it names that view. For example, if adView
        // and constraintLayout2 exist but detailDreamCaptionTxt does not, the message reports
        // R.id.detailDreamCaptionTxt by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
