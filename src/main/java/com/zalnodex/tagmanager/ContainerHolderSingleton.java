package com.zalnodex.tagmanager;

import com.google.android.gms.tagmanager.ContainerHolder;

// Singleton wrapper class protecting access to the Container class.
public class ContainerHolderSingleton {

  // The container holdor.
  private static ContainerHolder holder;

  // Utility classes should not have a public or default constructor.
  private ContainerHolderSingleton() {
  }

  // Retrieves the active container.
  public static ContainerHolder getContainerHolder() {
    // Returns null until setContainerHolder has been called; the single static field is shared by
    // every caller in the process.
    return holder;
  }

  // Sets the active container.
  public static void setContainerHolder(ContainerHolder c) {
    holder = c;
  }
}
