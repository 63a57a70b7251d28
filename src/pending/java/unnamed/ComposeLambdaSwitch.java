/*
 * One Function3 class serves several unrelated lambdas. caseIndex, fixed in the constructor,
 * selects the body that invoke runs, and any value other than 0 to 4 falls to the retry check.
 * Cases 0 to 3 cast their arguments to a scope or colours, a composer and an int flag word. They
 * either draw, or call composer.s() when composer.z(...) returns false, and then return
 * Unit.INSTANCE. Case 4 and the default take retry arguments and return a Boolean.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * 按 caseIndex 分派的三参数 lambda：
 * 0、2、3 绘制图标或文本，1 绘制带背景的布局，
 * 4 判断响应状态码是否为 5xx，其余判断异常是否应重试。
 * */
public final class ComposeLambdaSwitch implements Function3 {
	public final int caseIndex;

	public ComposeLambdaSwitch(int i) {
		this.caseIndex = i;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		boolean retry;
		boolean serverError;
		switch (caseIndex) {
			case 0:
				SlotScope scope = (SlotScope) p0;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
				int intValue = (Integer) p2;
				scope.getClass();
				// (intValue & 17) != 16 is false only when the 16 bit is set and the 1 bit is
				// clear: a value of 16 gives false, while 17 or 0 give true.
				if (composer.z(intValue & 1, (intValue & 17) != 16)) {
					VectorIcon icon = CancelIconCache.icon;
					// The Cancel icon is built on first use and stored in CancelIconCache.icon, so
					// later calls reuse the same vector.
					if (icon == null) {
						VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						FillType fillType = VectorDefaults.fillType;
						EmptyAnnotations fill = new EmptyAnnotations(Color.DEFAULT);
						PathBuilder pathBuilder = new PathBuilder();
						// On the 24-unit grid, the first subpath traces a circle of radius 10
						// around (12,12). It curves to (2,12), makes relative smooth curves to
						// (12,22) and then (22,12), and uses a quad back to (12,2).
						pathBuilder.moveTo(12.0f, 2.0f);
						PathCommand.CurveTo curveTo = new PathCommand.CurveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
						ArrayList<PathCommand> nodes = pathBuilder.nodes;
						nodes.add(curveTo);
						pathBuilder.smoothCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
						pathBuilder.smoothCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
						nodes.add(new PathCommand.QuadTo(17.53f, 2.0f, 12.0f, 2.0f));
						pathBuilder.close();
						// The second subpath outlines an X of two crossing bars spanning 7 to 17
						// and meeting at (12,12).
						pathBuilder.moveTo(17.0f, 15.59f);
						pathBuilder.lineTo(15.59f, 17.0f);
						pathBuilder.lineTo(12.0f, 13.41f);
						pathBuilder.lineTo(8.41f, 17.0f);
						pathBuilder.lineTo(7.0f, 15.59f);
						pathBuilder.lineTo(10.59f, 12.0f);
						pathBuilder.lineTo(7.0f, 8.41f);
						pathBuilder.lineTo(8.41f, 7.0f);
						pathBuilder.lineTo(12.0f, 10.59f);
						pathBuilder.lineTo(15.59f, 7.0f);
						pathBuilder.lineTo(17.0f, 8.41f);
						pathBuilder.lineTo(13.41f, 12.0f);
						pathBuilder.lineTo(17.0f, 15.59f);
						pathBuilder.close();
						VectorIcon.Builder.addPath(builder, nodes, fill);
						icon = builder.build();
						CancelIconCache.icon = icon;
					}
					IconView.render(icon, UrlKeyFactory.stringResource(composer, 2132018158), null, 0L, composer, 0, 12);
				} else {
					composer.s();
				}
				return Unit.INSTANCE;
			case 1:
				ContextMenuColors contextMenuColors = (ContextMenuColors) p0;
				androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) p1;
				int intValue2 = (Integer) p2;
				// When the 2 and 4 bits of the flag word are both clear, 4 is added if
				// composer2.G(contextMenuColors) is true, and 2 otherwise.
				if ((intValue2 & 6) == 0) {
					intValue2 |= composer2.G(contextMenuColors) ? 4 : 2;
				}
				// Worked case: flags 16 with G false become 18, and 18 & 19 is 18, so drawing is
				// skipped. Flags 0 become 4 or 2, and drawing runs.
				if (composer2.z(intValue2 & 1, (intValue2 & 19) != 18)) {
					// Draws a box sized by Dimens.size whose background is
					// contextMenuColors.iconColor in Shapes.DEFAULT.
					BoxView.render(CommonUtils.background(androidx.compose.foundation.layout.b.b(PathNode.padding(ModifierNodes.DEFAULT.modifier, 0.0f, Dimens.spacing, 1).then(androidx.compose.foundation.layout.b.a_4), Dimens.size), contextMenuColors.iconColor, Shapes.DEFAULT), composer2, 0);
				} else {
					composer2.s();
				}
				return Unit.INSTANCE;
			case 2:
				SlotScope scope2 = (SlotScope) p0;
				androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) p1;
				int intValue3 = (Integer) p2;
				scope2.getClass();
				if (composer3.z(intValue3 & 1, (intValue3 & 17) != 16)) {
					// Cases 2 and 3 differ only in the string resource ID; both draw the text in
					// the bodyStyle of the current TypographySet.
					TextStyleSpec style = ((TypographySet) composer3.I(TypographyLocals.CURRENT)).bodyStyle;
					TextLabel.render(UrlKeyFactory.stringResource(composer3, 2132017345), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer3, 0, 0, 65534);
				} else {
					composer3.s();
				}
				return Unit.INSTANCE;
			case 3:
				SlotScope scope3 = (SlotScope) p0;
				androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) p1;
				int intValue4 = (Integer) p2;
				scope3.getClass();
				if (composer4.z(intValue4 & 1, (intValue4 & 17) != 16)) {
					TextStyleSpec style2 = ((TypographySet) composer4.I(TypographyLocals.CURRENT)).bodyStyle;
					TextLabel.render(UrlKeyFactory.stringResource(composer4, 2132018409), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style2, composer4, 0, 0, 65534);
				} else {
					composer4.s();
				}
				return Unit.INSTANCE;
			case 4:
				RetryScope retryScope = (RetryScope) p0;
				RetryRequest request = (RetryRequest) p1;
				RetryResponse response = (RetryResponse) p2;
				retryScope.getClass();
				request.getClass();
				response.getClass();
				int statusCode = response.status().code;
				// Only codes 500 to 599 count: 503 gives true, while 404 and 600 give false.
				if (500 <= statusCode && statusCode < 600) {
					serverError = true;
				} else {
					serverError = false;
				}
				return Boolean.valueOf(serverError);
			default:
				RetryScope retryScope2 = (RetryScope) p0;
				RetryRequestBuilder requestBuilder = (RetryRequestBuilder) p1;
				Throwable error = (Throwable) p2;
				retryScope2.getClass();
				requestBuilder.getClass();
				error.getClass();
				LoggerInterface logger = RetryPlugin.LOGGER;
				// Retry is refused when the root cause is a request timeout, a connect failure or
				// a socket timeout. It is also refused when the error itself, not its root cause,
				// is a CancellationException. Anything else returns true.
				Throwable cause = CommonUtils.rootCause(error);
				if (!(cause instanceof RequestTimeoutException) && !(cause instanceof ConnectFailureException) && !(cause instanceof SocketTimeoutException) && !(error instanceof CancellationException)) {
					retry = true;
				} else {
					retry = false;
				}
				return Boolean.valueOf(retry);
		}
	}
}
