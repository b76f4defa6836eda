/*
 * Routes permission answers to HomeFragment: request code 2 calls requestCameraSuccess when
 * granted and requestCameraFailed when denied. Any other code does nothing, rationale is empty,
 * and needShowRationale returns false for every code.
 */
package cn.selleren.xfyj.home.fragment.index;

import com.zhy.m.permission.PermissionProxy;

public class HomeFragment$$PermissionProxy implements PermissionProxy<HomeFragment> {
    @Override
    public void grant(HomeFragment source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void denied(HomeFragment source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestCameraFailed();
                break;
        }
    }

    @Override
    public void rationale(HomeFragment source, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
