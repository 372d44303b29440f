package cn.net.evdavan.ui.component.usercenter.writeoff;

/**
 * Hilt calls this to set the injected fields on a WriteOffFragment.
 */
public interface WriteOffFragment_GeneratedInjector {
  void injectWriteOffFragment(WriteOffFragment writeOffFragment);
}
