package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 用户信息, 注意这里　@Component  注解的类属性为 外部 Component
 */
@FragmentScoped
@Component(
        modules = {
                UserInfoPresenterModule.class
        },
        dependencies = {
                AppComponent.class
        }
)
public interface UserInfoComponent extends InjectComponent<UserInfoActivity> {
}
