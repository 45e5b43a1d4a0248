/*
 * Assembles a ConfigRepoComponent. builder() returns a Builder, netComponent(...) must be given a
 * non-null NetComponent, and build() then creates the component. configRepoModule(...) only
 * rejects null and stores nothing, so calling it has no effect on what build() returns.
 */
package com.quanevan.trumobile.configs.dataLayer;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.colorsAndIconsCleanArch.net.NetComponent;

import dagger.internal.Preconditions;

public final class DaggerConfigRepoComponent implements ConfigRepoComponent {
  private DaggerConfigRepoComponent(
      NetComponent netComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MySharpApplication app) {

  }

  public static final class Builder {
    private NetComponent netComponent;

    private Builder() {
    }

    @Deprecated
    public Builder configRepoModule(ConfigRepoModule configRepoModule) {
      Preconditions.checkNotNull(configRepoModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ConfigRepoComponent build() {
      // Throws IllegalStateException when netComponent(...) was never called, so build() cannot
      // succeed without a NetComponent.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerConfigRepoComponent(
          netComponent);
    }
  }
}
