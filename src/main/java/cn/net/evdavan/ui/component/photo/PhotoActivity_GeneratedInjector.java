/*
 * Declares the method Hilt calls to inject PhotoActivity's dependencies.
 */
package cn.net.evdavan.ui.component.photo;

public interface PhotoActivity_GeneratedInjector {
  void injectPhotoActivity(PhotoActivity photoActivity);
}
