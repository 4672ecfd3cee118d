// Stand-in for the picture picker's Glide image engine (picker.engine.GlideEngine). The stand-in picker hands the
// choice to the system's image picker, which draws its own thumbnails, so this engine only travels with the request.
package picker.engine;

public class GlideEngine {
}
