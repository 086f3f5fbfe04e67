/*
 * An observable collection of scene entities, adding no behaviour of its own.
 */
package com.ixvevio.charting3d.model;

import com.ixvevio.core.observable.ObservableCollection;

import internal.SceneEntity;

public class SceneEntitiesCollection extends ObservableCollection<SceneEntity> {
}
