/*
 * Draws one menu cell: the icon bitmap fitted into the top 62.5% of the cell and then shrunk, the
 * title centred below it, and a bar under the icon when the cell is selected. drawTitle and
 * drawSelection read iconRect as drawIcon last left it, so they depend on it having run for this
 * cell. When the bitmap is invalid, drawIcon leaves iconRect unchanged.
 */
package com.pelvitix.collageeditor.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelvitix.collageeditor.EditorColors;
import com.pelvitix.core.bitmap.BitmapUtil;
import com.pelvitix.core.cell.CellRenderer;
import com.pelvitix.core.geometry.RectUtil;

public class ThumbnailRenderer extends CellRenderer {

    private Rect bounds = new Rect() ;
    public ThumbnailRenderer(Context context)
    {
        super(context);
    }

    @Override
    protected void drawIcon(Canvas canvas,Rect rect, Paint paint)
    {
        if(!BitmapUtil.isInvalid(bitmap))
        {
            int rw = (rect.right - rect.left);
            // For example, an 80 by 100 cell gives rw 80, rh 62 and an rRatio of about 1.29. A 100
            // by 100 bitmap has a vRatio of 1, so the first branch below scales it by 0.62 to a
            // rect 62 wide, running from 9 to 71.
            int rh = (int) ((rect.bottom - rect.top)*0.625);
            float rRatio = ((float) rw)/rh;

            int width =  bitmap.getWidth();
            int height =  bitmap.getHeight();
            float vRatio = ((float) width)/height;

            iconRect.left = rect.left;
            iconRect.top = rect.top;
            iconRect.right = rect.right;
            iconRect.bottom = iconRect.top + rh;
            // A bitmap narrower than the area is fitted to its height and centred horizontally;
            // equal ratios skip both branches and keep the full-width rect set above.
            if(vRatio<rRatio)
            {
                float s = ((float) rh)/height;
                iconRect.left  = (int)((rw - width*s)/2);
                iconRect.top = 0;
                iconRect.right =  (int)(iconRect.left + s*width);
                iconRect.bottom = rh ;
            }
            if(vRatio>rRatio )
            {
                float s = ((float) rw)/width;
                iconRect.left = 0;
                iconRect.top  = (int)((rh - height*s)/2);
                iconRect.right = rw;
                iconRect.bottom = (int) (iconRect.top + s*height);
            }

            // The bitmap is stretched into the 0.7 scaled rect from RectUtil.scale, so the icon is
            // drawn smaller than the fitted area.
            bounds = RectUtil.scale(iconRect, 0.7f);
            canvas.drawBitmap(bitmap, null,bounds,paint);
        }
    }

    @Override
    protected void drawTitle(Canvas canvas,Rect rect, Paint paint)
    {
        if(title !=null)
        {
            titleRect.left = rect.left ;
            titleRect.top  =  rect.top + iconRect.bottom ;
            titleRect.right = rect.right ;
            titleRect.bottom = rect.bottom ;

            int height  = titleRect.bottom  - titleRect.top ;
            int width  = titleRect.right - titleRect.left ;
            // The font starts at 37% of the strip height, for example 14.06 for a strip 38 high.
            float fontsize = ((float) height)*0.37f;
            paint.setColor(Color.argb(255,240,240,240));
            paint.setTextSize(fontsize);
            paint.getTextBounds(title, 0, title.length(), textBounds);
            // shrink the font until the title fits the cell width
            while((textBounds.right - textBounds.left -width )>0)
            {
                fontsize  *=0.90;
                paint.setTextSize(fontsize);
                paint.getTextBounds(title, 0, title.length(), textBounds);
            }
            float x = ((float) (titleRect.right - titleRect.left - (textBounds.right - textBounds.left ) ))/2 ;
            float y = ((float) (titleRect.bottom - titleRect.top - (textBounds.bottom - textBounds.top ) ))/2 ;
            // getTextBounds measures from the drawing origin on the baseline, so its top is
            // usually negative; subtracting textBounds.left and textBounds.top places the measured
            // box, not the origin, at the centred x and y.
            canvas.drawText(title,x+(titleRect.left) - textBounds.left, y+titleRect.top - textBounds.top, paint);
        }
    }

    @Override
    protected void drawSelection(Canvas canvas,Rect rect, Paint paint)
    {
        paint.setColor(context.getResources().getColor(EditorColors.selected));
        paint.setStrokeWidth(15);
        // The bar is 15 wide and spans the icon's width along the cell's bottom edge.
        canvas.drawLine(iconRect.left,rect.bottom, iconRect.right, rect.bottom, paint);
        // The colour goes back to black so that later drawing with this paint does not inherit the
        // selection colour.
        paint.setColor(Color.BLACK);
    }
}
