/*
 * Shows a fixed, justified paragraph that describes the app as a single composable. It uses the
 * shared textStyle, enlarged and bolded, with 16.dp padding on every side.
 */
package ir.fenrivio.app.presentation.contact_us

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.domain.util.textStyle

@Composable
fun ContactUsDescription(){
    // The 24.sp lineHeight is only slightly above the 20.sp font, so lines sit close together. No
    // maxLines is set, so the text is cut with an ellipsis only when a caller limits its height.
    Text(
        modifier = Modifier.padding(16.dp),
        text = "اپلیکیشن تکامل یار با هدف آموزش مفاهیم رشد و تکامل کودکان ۲ تا ۶۰ ماهه به دانشجویان پرستاری طراحی شده است. این اپلیکیشن با تکیه بر منابع علمی معتبر و استانداردهای آموزشی در دانشکده پرستاری مامایی دانشگاه علوم پزشکی مشهد و با کد اخلاق IR.MUMS.NURSE.REC.1404.054. طراحی شده است و  به دانشجویان کمک می‌کند تا ارزیابی رشد و تکامل کودکان را به‌صورت دقیق، آسان و کاربردی بیاموزند.",
        textAlign = TextAlign.Justify,
        overflow = TextOverflow.Ellipsis,
        style = textStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        lineHeight = 24.sp
    )
}
