/*
 * Shows the settings screen with entries to change the password, open the about screen and log
 * out, all routed through one ButterKnife click handler. Logging out first asks for confirmation
 * in an AlertDialog. Confirming clears all shared preferences, starts the phone login screen and
 * finishes the MainActivity held in a static field, if one is set. The root view is inflated and
 * bound anew on each onCreateView and unbound in onDestroyView.
 */
package com.xy.chj.merchant.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.AboutActivity;
import com.xy.chj.merchant.activity.EditPwdActivity;
import com.xy.chj.merchant.activity.LoginByPhoneActivity;
import com.xy.chj.merchant.activity.MainActivity;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.StatusBarUtil;

public class SettingFragment extends Fragment {

    View rootView;
    @BindView(R.id.ll_editpwd)
    LinearLayout mLlEditpwd;
    @BindView(R.id.ll_about)
    LinearLayout mLlAbout;
    @BindView(R.id.f_main)
    LinearLayout mFMain;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Unbinder unbind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Runs on every view creation, so it is applied again each time this screen is shown.
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; they must not be used after the view is destroyed.
        unbind.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_editpwd, R.id.ll_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here; any other id would fall through with
        // no action.
        switch (view.getId()) {
            case R.id.ll_editpwd:
                startActivity(new Intent(getActivity(), EditPwdActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.tv_logout:
                // The listeners' own dialog parameter shadows this builder variable inside their
                // onClick methods.
                final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle("提示");
                dialog.setMessage("是否确认退出");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; no stored value is touched.
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Preferences are cleared before the login screen starts, so it opens with
                        // nothing stored, including the shopid that the order lists send.
                        SharedPreferencesUtils.clearAll(getActivity());
                        startActivity(new Intent(getActivity(), LoginByPhoneActivity.class));
                        // The static reference can be null, so it is checked before finish; the
                        // login screen started above stays in front.
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity.finish();
                        }
                    }
                });
                // AlertDialog buttons close the dialog on their own after their listener runs, so
                // the confirm path needs no dismiss.
                dialog.create().show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
