/*
 * Base fragment that gives subclasses the application instance, a login check read through
 * SharedPreferencesOpt, and a short toast helper, and that releases ButterKnife bindings when the
 * fragment's view is destroyed.
 */
package com.teldevel.base;

import androidx.fragment.app.Fragment;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teldevel.application.CaijingApplication;
import com.teldevel.data.SharedPreferencesOpt;

public class BaseFragment extends Fragment {
	protected CaijingApplication appContext = CaijingApplication.instance;

	protected boolean isLogin() {
		return SharedPreferencesOpt.isLogin();
	}

	public void showToast(String text) {
		Toast.makeText(CaijingApplication.getContext(), text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
