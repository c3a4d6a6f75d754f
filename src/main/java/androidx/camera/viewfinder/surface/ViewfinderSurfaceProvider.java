/*
 * Callback handed each ViewfinderSurfaceRequest so the implementer can answer it.
 */
package androidx.camera.viewfinder.surface;

public interface ViewfinderSurfaceProvider {
    void onSurfaceRequested(ViewfinderSurfaceRequest viewfinderSurfaceRequest);
}
