package app.course.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanmerix.apppractice.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the native ad template view of a list item.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView adView;
    public final FrameLayout adFrame;
    public final ImageView adBackImageView;
    /** The template the last native ad was bound into. */
    public TemplateView adsBind;

    public AdViewHolder(View view) {
        super(view);
        // Null when the item layout has no R.id.templateView.
        adView = view.findViewById(R.id.templateView);
        adFrame = view.findViewById(R.id.adFrame);
        adBackImageView = view.findViewById(R.id.adBackImageView);
    }

    /** Binds the native ad into the template view and returns that view. */
    public final TemplateView setUpAd(NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
