/*
 * Shows the bundled terms and conditions text, parsed as HTML from a string resource, as a page
 * with a back arrow; SettingFragment opens it when no terms URL is available.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.utils.Utils;

public class TandCFragment extends BaseNavigationFragment {
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_t_and_c;
    }
    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.setHasOptionsMenu(true);
        // Applies the brand action-bar colour as soon as the page attaches.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    @Override
    public void onViewCreated(View rootView) {
        setFragmentTitle(getString(R.string.setting_tc));
        TextView tvTc = rootView.findViewById(R.id.tv);
        tvTc.setText(Html.fromHtml(getString(R.string.setting_t_and_c)));
        // TWML builds draw the terms at 1.5 times line height.
        if (Utils.isTWML()) {
            tvTc.setLineSpacing(0, 1.5f);
        }

    }

    @Override
    public void updateDataByNetwork() {

    }
}
