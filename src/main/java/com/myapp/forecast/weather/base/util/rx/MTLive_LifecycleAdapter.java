package com.myapp.forecast.weather.base.util.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** Generated adapter for {@link MTLive}. */
public class MTLive_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Lifecycle observer whose ON_ANY handler is forwarded; every event reaches
   * onStateChange$weather (the internal name mangled with the module name, weather).
   */
  final MTLive target;

  MTLive_LifecycleAdapter(MTLive target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    if (onAny) {
      // A null logger means no dedup check; otherwise the logger approves each method once per
      // event, call type 1.
      if (logger == null || logger.approveCall("onStateChange$app_publishRelease", 1)) {
        target.onStateChange$weather();
      }
    }
  }
}
