package com.zalnodex.tagmanager;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

// The container available callback. This callback handler is called when Google Tag Manager has
// made a new container available. Typically this happens when a container is loaded for the first
// time, or a new version of the container has been downloaded.
public class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

  /**
   * Registers callbacks for custom macro and custom tags.
   *
   * You only need to register callbacks for custom macros and custom tags you created. Built-in
   * macros and built-in tags are processed automatically and don't require callback registration.
   * The callbacks for macro and tags must to be registered before ContainerHolder is released. See
   * {@link ContainerHolder#setContainerAvailableListener(ContainerHolder.ContainerAvailableListener)}
   * for details.
   *
   * See {@link Container#registerFunctionCallMacroCallback(String, Container.FunctionCallMacroCallback)}
   * for how to register custom macro callback. See
   * {@link Container#registerFunctionCallTagCallback(String, Container.FunctionCallTagCallback)}
   * for how to register custom tag callback.
   *
   * @param container the Container instance.
   */
  public static void registerCallbacksForContainer(Container container) {
    // Register two custom function call macros to the container.
    container.registerFunctionCallMacroCallback("increment", new CustomMacroCallback());
    // Each name gets its own CustomMacroCallback instance, so the "increment" counter is not
    // shared with the instance that serves "mod".
    container.registerFunctionCallMacroCallback("mod", new CustomMacroCallback());

    // Register a custom function call tag to the container.
    container.registerFunctionCallTagCallback("custom_tag", new CustomTagCallback());
  }

  /**
   * Called when a container is available to the Google Tag Manager service.
   *
   * This method can be called when a container is loaded for the first time, or when
   * a new container is available for the same container id due to download of a new
   * version of the container. When this method is called, use getContainer method
   * to obtain the container from the container holder, and register any custom function
   * calls with the container.
   *
   * @param containerHolder the container holder which has a container available.
   */
  @Override
  public void onContainerAvailable(ContainerHolder containerHolder, String s) {
    // This runs again for every newly available container version, so callbacks are registered
    // afresh each time and the "increment" count restarts from zero on the new container.
    Container container = containerHolder.getContainer();
    registerCallbacksForContainer(container);
  }
}
