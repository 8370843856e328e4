/*
 * Draws a contact screen with a back-navigating toolbar, a logo card, and a card holding a support
 * message and one Telegram button. The NavController is used only to pop back. The composition's
 * Context is captured by the button's click lambda to start a view intent. A tap first targets the
 * Telegram app package; if the system finds no activity for it, the intent is retried without a
 * package so any handler of the link can open it.
 */
package ir.fenrivio.app.presentation.contact_us

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle
import ir.fenrivio.app.presentation.growth.components.RoundIconButton
import ir.fenrivio.app.presentation.growth.components.RoundedButton
import ir.fenrivio.app.presentation.growth.components.RoundedCard
import ir.fenrivio.app.presentation.growth.components.Toolbar

@Composable
fun ContactUsScreen(
    navController: NavController
) {
    // Read during composition so the click lambda, which runs later outside composition, can still
    // start activities.
    val context = LocalContext.current
    // The back button calls navigateUp, which returns to whichever destination opened this screen
    // on the back stack.
    Scaffold(topBar = {
        Toolbar(title = "ارتباط با ما", navigationIcon = {
            RoundIconButton(icon = Icons.Outlined.ArrowBackIosNew, onClick = {
                navController.navigateUp()
            })
        })
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The image has a null content description, so it carries no spoken label for
            // accessibility services.
            RoundedCard(
                modifier = Modifier.padding(16.dp)
            ){
                // Padding comes after size, so the 120dp box keeps 8dp on each side and draws the
                // logo in 104dp (120 - 2 * 8), cropped to fill that area.
                Image(
                    modifier = Modifier
                        .size(120.dp)
                        .padding(8.dp),
                    contentScale = ContentScale.Crop,
                    painter = painterResource(id = R.drawable.logo),
                    contentDescription = null
                )
            }

            RoundedCard(modifier = Modifier.padding(16.dp)) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // No maxLines is set, so the ellipsis shows only if the available height cuts
                    // the text off.
                    Text(
                        text = "در صورت وجود هرگونه سوال، پیشنهاد، انتقاد یا نیاز به پشتیبانی، میتوانید از طریق راه زیر با تیم پژوهش در ارتباط باشید.",
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 24.sp,
                        style = textStyle.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // Top padding is zero because the text above already leaves 16dp below itself.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives this single button all the row width left after the
                        // 16dp side paddings.
                        RoundedButton(
                            text = "تلگرام",
                            onClick = {
                                val telegramIntent =
                                    Intent(Intent.ACTION_VIEW)
                                telegramIntent.data =
                                    Uri.parse("https://t.me/example_support")
                                try {
                                    // Pinning the package makes startActivity throw
                                    // ActivityNotFoundException when that app is absent, which
                                    // moves control to the catch block.
                                    telegramIntent.setPackage("org.telegram.messenger")
                                    context.startActivity(telegramIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // Telegram app missing: open the link with any handler
                                    telegramIntent.setPackage(null)
                                    // The data is replaced rather than kept, so the fallback opens
                                    // a different Telegram link from the one the app attempt used.
                                    telegramIntent.data =
                                        Uri.parse("https://t.me/example_team")
                                    context.startActivity(telegramIntent)
                                }
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}
