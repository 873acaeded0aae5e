package omo.albefen.sdk.internal.age_group_adapter_system;

import android.view.View;

import omo.albefen.sdk.internal.AgeGroupProtos;

/**
 * A tap on an age group row hands that age group to the selector listener.
 */
class AgeGroupClickListener implements View.OnClickListener {
    private final OmoAgeGroupItemBinder.OmoAgeGroupBinder binder;
    private final AgeGroupProtos.AgeGroupProto ageGroup;

    AgeGroupClickListener(OmoAgeGroupItemBinder.OmoAgeGroupBinder binder, AgeGroupProtos.AgeGroupProto ageGroup) {
        this.binder = binder;
        this.ageGroup = ageGroup;
    }

    @Override
    public void onClick(View v) {
        binder.listener.onItemSelected(ageGroup);
    }
}
