// Stand-in for HMS Agent's sign-in callback.
package com.huawei.android.hms.agent.game.handler;

import com.huawei.hms.support.api.entity.game.GameUserData;

public interface LoginHandler {
	void onResult(int rtnCode, GameUserData gameUserData);

	void onChange();
}
