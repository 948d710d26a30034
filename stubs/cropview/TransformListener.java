// Stand-in: uCrop's TransformImageListener (uCrop is not served) under an invented name.
package cropview;

public interface TransformListener {
}
