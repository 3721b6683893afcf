/*
 * Holds the views of one session row in MActivity_Three's list and opens one of two PDFs when the
 * row is tapped. SessionAdapter creates it for type 4 and writes the module number, session number
 * and description into its three TextViews. A tap maps position 0 to "m3s1.pdf" and position 1 to
 * "m3s2.pdf". It stores that name in PdfViewActivity.pdfSource, starts PdfViewActivity through the
 * list's context, and then requests an interstitial.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module3SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SessionAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module3SessionHolder(SessionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        numberText = itemView.findViewById(R.id.book_item_number);
        titleText = itemView.findViewById(R.id.book_title);
        subTitleText = itemView.findViewById(R.id.book_sub_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        switch (position) {
            case 0:
                PdfViewActivity.pdfSource = "m3s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Three) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m3s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Three) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent2});
                break;
            default:
                // Any other position, including NO_POSITION (-1) for an unbound row, leaves
                // without starting anything or showing an ad.
                return;

        }
        MActivity_Three.showInterstitial((MActivity_Three) adapter.activity);
    }
}
