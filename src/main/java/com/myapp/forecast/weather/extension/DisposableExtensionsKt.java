package com.myapp.forecast.weather.extension;

import org.jetbrains.annotations.Nullable;

import io.reactivex.disposables.Disposable;

import kotlin.Metadata;

@Metadata(
   bv = {},
   d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\f\u0010\u0002\u001a\u00020\u0001*\u0004\u0018\u00010\0\u00a8\u0006\u0003"},
   d2 = {"Lio/reactivex/disposables/c;", "Lkotlin/l2;", "a", "app_publishRelease"},
   k = 2,
   mv = {1, 5, 1}
)
public final class DisposableExtensionsKt {
   // Disposes the given disposable unless it is null or already disposed.
   public static final void safeDispose(@Nullable Disposable disposable) {
      Disposable target;
      if (disposable != null) {
         if (!disposable.isDisposed()) {
            target = disposable;
         } else {
            target = null;
         }

         if (target != null) {
            target.dispose();
         }
      }

   }
}
