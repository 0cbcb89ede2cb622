package com.ixrenix.checker.ui.screen.setting;

/**
 * The component implements this to fill a SettingFragment's injected fields.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
