/*
 * Fills the fileManager field of a NetDiagnosticsActivity. injectMembers asks the held provider
 * for a FileManager and hands it to the static injectFileManager, which assigns it directly.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

import cn.net.evdavan.util.offline.FileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDiagnosticsActivity_MembersInjector implements MembersInjector<NetDiagnosticsActivity> {
  private final Provider<FileManager> fileManagerProvider;

  public NetDiagnosticsActivity_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<NetDiagnosticsActivity> create(
      Provider<FileManager> fileManagerProvider) {
    return new NetDiagnosticsActivity_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(NetDiagnosticsActivity instance) {
    // Works on an activity that was already constructed, since this class never creates the
    // instance.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(NetDiagnosticsActivity instance,
      FileManager fileManager) {
    // No null check; a null from the provider is stored as is.
    instance.fileManager = fileManager;
  }
}
