/*
 * Binds authorization-level entries to check boxes and tracks which rows are checked in a boolean
 * array indexed by list position. The array must be created with resetChecked or supplied through
 * setCheckedStates before any row is bound or queried. It must be rebuilt whenever the list length
 * changes, because every access indexes it directly.
 */
package com.velritec.app.moudle.authorization;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import com.velritec.app.R;
import com.velritec.app.datamodel.authorization.AuthorAttributesData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.CommonAdapter;
import com.obratra.base.adapter.ViewHolder;

import java.util.List;

/**
 * 授权书等级adapter
 */

public class AuthorAttributesAdapter extends CommonAdapter<AuthorAttributesData>{

    /**
     * One flag per list position; null until resetChecked or setCheckedStates runs.
     */
    private boolean[] checkedStates;

    public AuthorAttributesAdapter(List<AuthorAttributesData> d, int layoutId) {
        super(d, layoutId);
    }


    public boolean isChecked(int position) {
        return checkedStates[position];
    }

    public void resetChecked(){
        // Sizes the array to the current list. New boolean arrays already start false, so the loop
        // only restates that. No redraw happens here; callers refresh themselves.
        checkedStates = new boolean[getList().size()];
        for (int i = 0; i < getList().size(); i++) {
            checkedStates[i] = false;
        }
    }

    /**
     * Replaces the array by reference and redraws; its length should match the list.
     */
    public void setCheckedStates(boolean[] checkedStates){
        this.checkedStates = checkedStates;
        refresh();
    }

    @Override
    public void convert(AuthorAttributesData authorAttributesData, int position, ViewHolder viewHolder) {
        CheckBox checkBox = (CheckBox)viewHolder.getView(R.id.cb_authorization);
        Drawable icon = AppUtils.Companion.getLevelDrawable(authorAttributesData.getCode());
        // Rows whose code maps to no drawable are left unbound, so their text and check state are
        // not set.
        if (icon!=null){
            // A compound drawable is drawn only once its bounds are set; this uses its minimum
            // size and places it above the text.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            checkBox.setCompoundDrawables(null,icon,null,null);
            checkBox.setText(authorAttributesData.getText());
            checkBox.setChecked(checkedStates[position]);
        }
    }

    /**
     * Flips one row, e.g. false becomes true, then redraws every row; an index outside the array
     * throws.
     */
    public void toggleChecked(int index){
        if(isChecked(index)){
            checkedStates[index] = false;
        }else {
            checkedStates[index] = true;
        }
        refresh();
    }


}
