package imagetransform

import com.bumptech.glide.load.resource.bitmap.CenterInside

/**
 * How the permission screen draws the app's logo: the whole icon fitted inside the view.
 */
class LogoTransformation : CenterInside()
