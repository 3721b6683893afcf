package app.course.ui;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.lanmerix.apppractice.R;

import list.ItemViewHolder;

/**
 * Holds the native ad template view of a list item.
 */
public final class AdViewHolder extends ItemViewHolder {
    public final TemplateView adView;

    public AdViewHolder(View view) {
        super(view);
        // Null when the item layout has no R.id.templateView.
        adView = view.findViewById(R.id.templateView);
    }
}
