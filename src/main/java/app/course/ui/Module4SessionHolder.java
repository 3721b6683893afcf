/*
 * Backs one session row in MActivity_Four's list and opens the matching PDF on a tap. Unlike the
 * other module holders, it is built by ModuleListAdapter. That adapter's type 0 branch inflates
 * items_session, creates this holder and fills its three TextViews from MActivity_Four.sessions.
 * The click handler maps adapter positions 0 through 9 to "m4s1.pdf" through "m4s10.pdf" and
 * writes the name into the static PdfViewActivity.pdfSource. It then starts PdfViewActivity using
 * the context of MActivity_Four's recyclerView, and after that asks MActivity_Four for an
 * interstitial.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class Module4SessionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Typed as ModuleListAdapter rather than SessionAdapter. Its activity field must be an
     * MActivity_Four, or each cast in onClick throws ClassCastException.
     */
    public final ModuleListAdapter adapter;
    public final TextView numberText;
    public final TextView titleText;
    public final TextView subTitleText;

    public Module4SessionHolder(ModuleListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        numberText = itemView.findViewById(R.id.book_item_number);
        titleText = itemView.findViewById(R.id.book_title);
        subTitleText = itemView.findViewById(R.id.book_sub_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The file number is the position plus one: for example, the fifth row (position 4) opens
        // "m4s5.pdf". NO_POSITION (-1), returned for a row that is no longer bound, goes to
        // default.
        int position = getAdapterPosition();
        switch (position) {
            case 0:
                // The name is set before the Intent is built and started because the Intent
                // carries no extra. The file choice travels only through this static field.
                PdfViewActivity.pdfSource = "m4s1.pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent});
                break;
            case 1:
                PdfViewActivity.pdfSource = "m4s2.pdf";
                Intent intent2 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent2});
                break;
            case 2:
                PdfViewActivity.pdfSource = "m4s3.pdf";
                Intent intent3 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent3});
                break;
            case 3:
                PdfViewActivity.pdfSource = "m4s4.pdf";
                Intent intent4 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent4});
                break;
            case 4:
                PdfViewActivity.pdfSource = "m4s5.pdf";
                Intent intent5 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent5});
                break;
            case 5:
                PdfViewActivity.pdfSource = "m4s6.pdf";
                Intent intent6 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent6});
                break;
            case 6:
                PdfViewActivity.pdfSource = "m4s7.pdf";
                Intent intent7 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent7});
                break;
            case 7:
                PdfViewActivity.pdfSource = "m4s8.pdf";
                Intent intent8 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent8});
                break;
            case 8:
                PdfViewActivity.pdfSource = "m4s9.pdf";
                Intent intent9 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent9});
                break;
            case 9:
                PdfViewActivity.pdfSource = "m4s10.pdf";
                Intent intent10 = new Intent(adapter.activity, PdfViewActivity.class);
                             ((MActivity_Four) adapter.activity).recyclerView.getContext().startActivities(new Intent[]{intent10});
                break;
            default:
                // Positions 10 and above, and -1, return here, so only the first ten rows open a
                // file and show an ad.
                return;
        }
        // Reached only through a matched case, after the start request has been made.
        MActivity_Four.showInterstitial((MActivity_Four) adapter.activity);
    }
}
