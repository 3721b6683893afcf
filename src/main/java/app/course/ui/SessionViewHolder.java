/*
 * Looks up the module name, session name and session button views of one list row once, so binding
 * code can reach them through final fields.
 */
package app.course.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lanmerix.apppractice.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one session item in the list.
 */
public final class SessionViewHolder extends RecyclerView.ViewHolder {

    public final TextView moduleNameView;
    public final TextView sessionNameView;
    /**
     * Null if the row layout lacks a view with that id.
     */
    public final MaterialButton sessionButton;
    public SessionViewHolder(View view) {
        super(view);
        this.moduleNameView = view.findViewById(R.id.tvModuleName);
        this.sessionNameView = view.findViewById(R.id.tvSessionName);
        this.sessionButton = view.findViewById(R.id.btn_sessions);
    }
}
