/*
 * Declares the component method that injects dependencies into a MemberFragment.
 */
package com.ixrenix.checker.ui.screen.member;

public interface MemberFragment_GeneratedInjector {
  void injectMemberFragment(MemberFragment memberFragment);
}
